/*
 * Binds the item_chart_starline card and exposes its show-chart button and starline name text.
 * Both inflate overloads end in bind, which looks up the two children by id in order and throws if
 * either is missing. getRoot returns the card itself.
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

public final class ItemChartStarlineBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnShowChart;

  @NonNull
  public final TextView tvStarlineName;

  private ItemChartStarlineBinding(@NonNull CardView rootView,
      @NonNull MaterialButton btnShowChart, @NonNull TextView tvStarlineName) {
    this.rootView = rootView;
    this.btnShowChart = btnShowChart;
    this.tvStarlineName = tvStarlineName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChartStarlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChartStarlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, then adds the view by hand; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_chart_starline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChartStarlineBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that failed, e.g.
    // tvStarlineName when only that text view is absent.
    missingId: {
      id = R.id.btnShowChart;
      MaterialButton btnShowChart = ViewBindings.findChildViewById(rootView, id);
      if (btnShowChart == null) {
        break missingId;
      }

      id = R.id.tvStarlineName;
      TextView tvStarlineName = ViewBindings.findChildViewById(rootView, id);
      if (tvStarlineName == null) {
        break missingId;
      }

      return new ItemChartStarlineBinding((CardView) rootView, btnShowChart, tvStarlineName);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception text
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
