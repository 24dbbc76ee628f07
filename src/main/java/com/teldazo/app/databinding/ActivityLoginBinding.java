/*
 * Gives typed access to the login layout's continue button, mobile number field, progress bar and
 * sign-up text. inflate builds the view tree and passes it to bind. bind resolves the four views
 * in a fixed order and either returns a binding with all of them set or throws a
 * NullPointerException naming the missing one.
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
 * Binding for R.layout.activity_login: the mobile field, its button, the progress bar and the mode switch.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvSignUp;

  /**
   * Private; bind is the only caller and passes views it has already checked.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnContinue,
      @NonNull EditText etMobile, @NonNull ProgressBar progressBar, @NonNull TextView tvSignUp) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.etMobile = etMobile;
    this.progressBar = progressBar;
    this.tvSignUp = tvSignUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asks to attach, so addView below
    // does the attaching. A true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The checks run btnContinue, etMobile, progressBar, tvSignUp. If several views are missing,
    // only the first in this order is reported.
    missingId: {
      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.etMobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvSignUp;
      TextView tvSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUp == null) {
        break missingId;
      }

      return new ActivityLoginBinding((LinearLayout) rootView, btnContinue, etMobile, progressBar,
          tvSignUp);
    }
    // For example, a layout lacking etMobile leaves id at R.id.etMobile, and the message ends with
    // that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
