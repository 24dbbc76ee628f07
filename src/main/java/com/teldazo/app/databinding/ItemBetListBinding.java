/*
 * Binds one bid row's layout, with its delete button and three text views for number, points and
 * session, so the row's views are held in fields. inflate builds the row and passes it to bind.
 * bind resolves the four views in a fixed order and throws a NullPointerException naming the first
 * one missing.
 */
package com.teldazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldazo.app.R;

/**
 * Binding for one added bid row with its delete button.
 */
public final class ItemBetListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final TextView tvBetNumber;

  @NonNull
  public final TextView tvBetPoints;

  @NonNull
  public final TextView tvSession;

  /**
   * Only bind calls this, after each lookup returned a view.
   */
  private ItemBetListBinding(@NonNull LinearLayout rootView, @NonNull Button btnDelete,
      @NonNull TextView tvBetNumber, @NonNull TextView tvBetPoints, @NonNull TextView tvSession) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.tvBetNumber = tvBetNumber;
    this.tvBetPoints = tvBetPoints;
    this.tvSession = tvSession;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A row inflated with a parent gets that parent's layout parameters while staying unattached.
    // With attachToParent false, the caller decides where the row goes.
    View root = inflater.inflate(R.layout.item_bet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBetListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id tracks the lookup in progress, for example R.id.tvBetPoints when the points view is
    // absent, and the throw after the block turns it into a resource name.
    missingId: {
      id = R.id.btnDelete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.tvBetNumber;
      TextView tvBetNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBetNumber == null) {
        break missingId;
      }

      id = R.id.tvBetPoints;
      TextView tvBetPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvBetPoints == null) {
        break missingId;
      }

      id = R.id.tvSession;
      TextView tvSession = ViewBindings.findChildViewById(rootView, id);
      if (tvSession == null) {
        break missingId;
      }

      // All four views were found; the row root is cast to LinearLayout without a check.
      return new ItemBetListBinding((LinearLayout) rootView, btnDelete, tvBetNumber, tvBetPoints,
          tvSession);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
