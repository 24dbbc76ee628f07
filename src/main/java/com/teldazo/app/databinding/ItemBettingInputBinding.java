/*
 * Binds one betting grid row, a digit label and its points field, to final fields. inflate creates
 * the row and hands it to bind, which checks etPoints then tvDigit and throws a
 * NullPointerException naming the first one missing.
 */
package com.teldazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldazo.app.R;

/**
 * Binding for one row of the betting grid: the number and its points field.
 */
public final class ItemBettingInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPoints;

  @NonNull
  public final TextView tvDigit;

  /**
   * Private; reached only through bind with both views present.
   */
  private ItemBettingInputBinding(@NonNull LinearLayout rootView, @NonNull EditText etPoints,
      @NonNull TextView tvDigit) {
    this.rootView = rootView;
    this.etPoints = etPoints;
    this.tvDigit = tvDigit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBettingInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBettingInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, provides layout parameters only. The view is attached in the
    // following branch if requested, and that branch needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_betting_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBettingInputBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A null lookup breaks out to the throw with id naming that view, for example R.id.tvDigit
    // when the label is absent.
    missingId: {
      id = R.id.etPoints;
      EditText etPoints = ViewBindings.findChildViewById(rootView, id);
      if (etPoints == null) {
        break missingId;
      }

      id = R.id.tvDigit;
      TextView tvDigit = ViewBindings.findChildViewById(rootView, id);
      if (tvDigit == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a type check.
      return new ItemBettingInputBinding((LinearLayout) rootView, etPoints, tvDigit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
