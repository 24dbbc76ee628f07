/*
 * Binds the activity_add_fund layout, exposing its ten views (a Button, an EditText, a
 * TextInputEditText, a GridLayout, an ImageView, a Toolbar and four TextViews) as final public
 * fields on a LinearLayout root. Callers get an instance only through inflate or bind. inflate
 * creates the view tree from the layout and delegates to bind, which resolves each view in turn
 * and either builds the binding or throws, naming the first absent ID. Views are looked up once,
 * so later code reads the fields without further searching.
 */
package com.teldazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.teldazo.app.R;

public final class ActivityAddFundBinding implements ViewBinding {
  /**
   * Returned by getRoot and typed LinearLayout because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmitRequest;

  @NonNull
  public final EditText etAmount;

  /**
   * Declared as TextInputEditText rather than EditText, so callers can use that subtype's methods
   * without a cast.
   */
  @NonNull
  public final TextInputEditText etUtr;

  @NonNull
  public final GridLayout gridChips;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCurrentBalance;

  @NonNull
  public final TextView tvUpiId;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  private ActivityAddFundBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmitRequest,
      @NonNull EditText etAmount, @NonNull TextInputEditText etUtr, @NonNull GridLayout gridChips,
      @NonNull ImageView ivQrCode, @NonNull Toolbar toolbar, @NonNull TextView tvCurrentBalance,
      @NonNull TextView tvUpiId, @NonNull TextView tvUserName, @NonNull TextView tvUserPhone) {
    this.rootView = rootView;
    this.btnSubmitRequest = btnSubmitRequest;
    this.etAmount = etAmount;
    this.etUtr = etUtr;
    this.gridChips = gridChips;
    this.ivQrCode = ivQrCode;
    this.toolbar = toolbar;
    this.tvCurrentBalance = tvCurrentBalance;
    this.tvUpiId = tvUpiId;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddFundBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching, so the root gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so addView below is the one place the root joins parent.
    // A null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_add_fund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddFundBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Ten lookups run in the order of the constructor's parameters. The first null jumps past the
    // return with id set to that view's ID: a layout lacking both gridChips and ivQrCode is
    // reported as missing gridChips.
    missingId: {
      id = R.id.btnSubmitRequest;
      Button btnSubmitRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitRequest == null) {
        break missingId;
      }

      id = R.id.etAmount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.etUtr;
      TextInputEditText etUtr = ViewBindings.findChildViewById(rootView, id);
      if (etUtr == null) {
        break missingId;
      }

      id = R.id.gridChips;
      GridLayout gridChips = ViewBindings.findChildViewById(rootView, id);
      if (gridChips == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCurrentBalance;
      TextView tvCurrentBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentBalance == null) {
        break missingId;
      }

      id = R.id.tvUpiId;
      TextView tvUpiId = ViewBindings.findChildViewById(rootView, id);
      if (tvUpiId == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserPhone;
      TextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the missing-view error, if rootView is some other
      // type.
      return new ActivityAddFundBinding((LinearLayout) rootView, btnSubmitRequest, etAmount, etUtr,
          gridChips, ivQrCode, toolbar, tvCurrentBalance, tvUpiId, tvUserName, tvUserPhone);
    }
    // If id has no resource name, getResourceName throws Resources.NotFoundException instead of
    // this NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
