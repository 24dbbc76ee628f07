/*
 * Holds the funds history layout's progress bar, history list, toolbar and empty-state text,
 * obtained from an inflated tree by bind. inflate creates the tree and delegates to bind, which
 * looks up the four views in order and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.teldazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldazo.app.R;

/**
 * Binding for R.layout.activity_funds_history.
 */
public final class ActivityFundsHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNoData;

  /**
   * Reached only from bind after all four views were found, so every field is non-null.
   */
  private ActivityFundsHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvHistory, @NonNull Toolbar toolbar,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rvHistory = rvHistory;
    this.toolbar = toolbar;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFundsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFundsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so the optional parent only supplies layout parameters.
    // Attaching is a separate step and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_funds_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFundsHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A break from any check below skips the constructor and goes to the throw, carrying the id of
    // the view that was being looked up.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast is unchecked, and a different root type fails
      // with a ClassCastException.
      return new ActivityFundsHistoryBinding((LinearLayout) rootView, progressBar, rvHistory,
          toolbar, tvNoData);
    }
    // Turns the numeric id into its resource name, so the exception ends in id/tvNoData, for
    // example, when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
