/*
 * Collects the MPIN screen's action button, four text fields, progress bar and two text labels
 * into one object built from an inflated layout. inflate creates the tree and calls bind. bind
 * resolves eight views in a fixed order and returns only when all are present; otherwise it throws
 * a NullPointerException naming the first absent one. Because every field is required, a layout
 * variant that drops etName, etMpinConfirm or etReferralCode cannot be bound.
 */
package com.teldazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldazo.app.R;

/**
 * Binding for R.layout.activity_mpin; the name, confirm and referral fields are always present and only hidden.
 */
public final class ActivityMpinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final EditText etMpin;

  @NonNull
  public final EditText etMpinConfirm;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etReferralCode;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * All eight views arrive non-null from bind, its only caller.
   */
  private ActivityMpinBinding(@NonNull LinearLayout rootView, @NonNull Button btnAction,
      @NonNull EditText etMpin, @NonNull EditText etMpinConfirm, @NonNull EditText etName,
      @NonNull EditText etReferralCode, @NonNull ProgressBar progressBar,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.etMpin = etMpin;
    this.etMpinConfirm = etMpinConfirm;
    this.etName = etName;
    this.etReferralCode = etReferralCode;
    this.progressBar = progressBar;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMpinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets an optional parent provide layout parameters. Attachment is the
    // next, separate step and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_mpin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMpinBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run btnAction, etMpin, etMpinConfirm, etName, etReferralCode, progressBar,
    // tvSubtitle, tvTitle. A break at any of them jumps to the throw with id still set to that
    // view.
    missingId: {
      id = R.id.btnAction;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.etMpin;
      EditText etMpin = ViewBindings.findChildViewById(rootView, id);
      if (etMpin == null) {
        break missingId;
      }

      // The confirm field is required too, so the layout must contain it for bind to succeed
      // whether or not the screen shows it.
      id = R.id.etMpinConfirm;
      EditText etMpinConfirm = ViewBindings.findChildViewById(rootView, id);
      if (etMpinConfirm == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etReferralCode;
      EditText etReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (etReferralCode == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eight checks pass; the root is cast to LinearLayout without a
      // check.
      return new ActivityMpinBinding((LinearLayout) rootView, btnAction, etMpin, etMpinConfirm,
          etName, etReferralCode, progressBar, tvSubtitle, tvTitle);
    }
    // For example, with etReferralCode absent the thrown message ends in id/etReferralCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
