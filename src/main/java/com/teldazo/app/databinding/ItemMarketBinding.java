/*
 * Binds the item_market card: market name, open and close times, result, status text, a play icon
 * and two chart entries. inflate builds the card and passes it to bind, which finds all eight
 * children by id in a fixed order. bind either returns a binding with every field set or throws
 * naming the first id not found. getRoot gives back the card.
 */
package com.teldazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldazo.app.R;

public final class ItemMarketBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * btnJodiChart and btnPannaChart are typed TextView here, not MaterialButton, so callers get
   * only TextView methods on them.
   */
  @NonNull
  public final TextView btnJodiChart;

  @NonNull
  public final TextView btnPannaChart;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvCloseTime;

  @NonNull
  public final TextView tvMarketName;

  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvStatusText;

  private ItemMarketBinding(@NonNull CardView rootView, @NonNull TextView btnJodiChart,
      @NonNull TextView btnPannaChart, @NonNull ImageView ivPlay, @NonNull TextView tvCloseTime,
      @NonNull TextView tvMarketName, @NonNull TextView tvOpenTime, @NonNull TextView tvResult,
      @NonNull TextView tvStatusText) {
    this.rootView = rootView;
    this.btnJodiChart = btnJodiChart;
    this.btnPannaChart = btnPannaChart;
    this.ivPlay = ivPlay;
    this.tvCloseTime = tvCloseTime;
    this.tvMarketName = tvMarketName;
    this.tvOpenTime = tvOpenTime;
    this.tvResult = tvResult;
    this.tvStatusText = tvStatusText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but never attaches the view; attaching is done by
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // The order is btnJodiChart, btnPannaChart, ivPlay, tvCloseTime, tvMarketName, tvOpenTime,
    // tvResult, tvStatusText. id tracks the current one, so if ivPlay and tvResult are both
    // missing, the error names ivPlay and the later children are never searched.
    missingId: {
      id = R.id.btnJodiChart;
      TextView btnJodiChart = ViewBindings.findChildViewById(rootView, id);
      if (btnJodiChart == null) {
        break missingId;
      }

      id = R.id.btnPannaChart;
      TextView btnPannaChart = ViewBindings.findChildViewById(rootView, id);
      if (btnPannaChart == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tvCloseTime;
      TextView tvCloseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseTime == null) {
        break missingId;
      }

      id = R.id.tvMarketName;
      TextView tvMarketName = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketName == null) {
        break missingId;
      }

      id = R.id.tvOpenTime;
      TextView tvOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTime == null) {
        break missingId;
      }

      id = R.id.tvResult;
      // A child with this id that is not a TextView fails the assignment with ClassCastException
      // rather than reaching the missing-view path.
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvStatusText;
      TextView tvStatusText = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusText == null) {
        break missingId;
      }

      // The root is cast to CardView only after all eight lookups succeed.
      return new ItemMarketBinding((CardView) rootView, btnJodiChart, btnPannaChart, ivPlay,
          tvCloseTime, tvMarketName, tvOpenTime, tvResult, tvStatusText);
    }
    // getResourceName maps the failing id to package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
