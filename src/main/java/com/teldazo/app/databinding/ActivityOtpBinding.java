/*
 * Binds the OTP layout's verify button, code field and resend text to final fields. inflate
 * creates the tree and delegates to bind, which looks up the three views in order and throws a
 * NullPointerException naming the first one missing, so a returned binding has every field set.
 */
package com.teldazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldazo.app.R;

/**
 * Binding for R.layout.activity_otp.
 */
public final class ActivityOtpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnVerify;

  @NonNull
  public final EditText etOtp;

  @NonNull
  public final TextView tvResend;

  /**
   * Called only from bind once all three views have been found.
   */
  private ActivityOtpBinding(@NonNull LinearLayout rootView, @NonNull Button btnVerify,
      @NonNull EditText etOtp, @NonNull TextView tvResend) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.etOtp = etOtp;
    this.tvResend = tvResend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters at this point. The next branch attaches the root
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The checks run btnVerify, etOtp, tvResend; a break carries the failing id to the throw after
    // the block.
    missingId: {
      id = R.id.btnVerify;
      Button btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.etOtp;
      EditText etOtp = ViewBindings.findChildViewById(rootView, id);
      if (etOtp == null) {
        break missingId;
      }

      id = R.id.tvResend;
      TextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a type check.
      return new ActivityOtpBinding((LinearLayout) rootView, btnVerify, etOtp, tvResend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
