/*
 * Holds typed references to the two buttons and the market-name text inside the item_chart_market
 * card. inflate builds the layout without letting the inflater attach it, then passes it to bind.
 * bind looks up each child by id and throws as soon as one is absent. getRoot returns the card for
 * placing in a list or container.
 */
package com.teldazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.teldazo.app.R;

public final class ItemChartMarketBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnJodiChart;

  @NonNull
  public final MaterialButton btnPanaChart;

  @NonNull
  public final TextView tvMarketName;

  private ItemChartMarketBinding(@NonNull CardView rootView,
      @NonNull MaterialButton btnJodiChart, @NonNull MaterialButton btnPanaChart,
      @NonNull TextView tvMarketName) {
    this.rootView = rootView;
    this.btnJodiChart = btnJodiChart;
    this.btnPanaChart = btnPanaChart;
    this.tvMarketName = tvMarketName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChartMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChartMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from it
    // without attaching. Because addView is then called by hand, parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_chart_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChartMarketBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Ids are checked in a fixed order and id keeps the last one tried, so if both buttons are
    // missing the error names btnJodiChart.
    missingId: {
      id = R.id.btnJodiChart;
      MaterialButton btnJodiChart = ViewBindings.findChildViewById(rootView, id);
      if (btnJodiChart == null) {
        break missingId;
      }

      id = R.id.btnPanaChart;
      MaterialButton btnPanaChart = ViewBindings.findChildViewById(rootView, id);
      if (btnPanaChart == null) {
        break missingId;
      }

      id = R.id.tvMarketName;
      TextView tvMarketName = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketName == null) {
        break missingId;
      }

      // The CardView cast runs only once every child is found, so a missing child is reported
      // before a wrong root type.
      return new ItemChartMarketBinding((CardView) rootView, btnJodiChart, btnPanaChart,
          tvMarketName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
