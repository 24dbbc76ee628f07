/*
 * Binds the game screen's layout, which holds only a toolbar and a grid list, to two final fields.
 * inflate creates the tree and calls bind, and bind checks the grid first and the toolbar second,
 * throwing on the first one missing.
 */
package com.teldazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldazo.app.R;

/**
 * Binding for R.layout.activity_game.
 */
public final class ActivityGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvGameGrid;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind constructs this, after both lookups succeeded.
   */
  private ActivityGameBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvGameGrid,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.rvGameGrid = rvGameGrid;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The optional parent lends layout parameters without the view being attached. The branch
    // after it attaches when asked and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is updated before each lookup, so when the block is left by break it names the view that
    // came back null.
    missingId: {
      id = R.id.rvGameGrid;
      RecyclerView rvGameGrid = ViewBindings.findChildViewById(rootView, id);
      if (rvGameGrid == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Both views were found; the root is cast to LinearLayout without a type check.
      return new ActivityGameBinding((LinearLayout) rootView, rvGameGrid, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
