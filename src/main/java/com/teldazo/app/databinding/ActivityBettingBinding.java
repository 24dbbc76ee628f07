/*
 * Holds typed references to the views of the activity_betting layout so callers can reach each
 * widget without their own lookups. Callers either call inflate, which inflates the layout and
 * then hands the new root to bind, or call bind directly on a view tree that already exists. bind
 * resolves every child ID in a fixed order, stops at the first one it cannot find and throws with
 * that ID's resource name. Only when all are found does it build the binding through the private
 * constructor. The instance keeps nothing but these final references, so it shows whatever the
 * views hold at the time they are read.
 */
package com.teldazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldazo.app.R;

/**
 * Implements ViewBinding, so code that only knows the interface can still call getRoot to get the
 * top view, for example to pass it to setContentView.
 */
public final class ActivityBettingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the view it receives to
   * ConstraintLayout before storing it here, so the layout's top element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is final and marked NonNull, which holds because bind throws before
   * construction if any lookup returns null, so callers never need a null check on them.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnAddFullSangam;

  @NonNull
  public final Button btnAddHalfSangam;

  @NonNull
  public final Button btnAddPatti;

  /**
   * Despite the btn prefix this is an ImageView, not a Button, so only View and ImageView methods
   * such as setOnClickListener apply to it.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etFsClosePana;

  @NonNull
  public final EditText etFsOpenPana;

  @NonNull
  public final EditText etFsPoints;

  @NonNull
  public final EditText etHsAnk;

  @NonNull
  public final EditText etHsPana;

  @NonNull
  public final EditText etHsPoints;

  @NonNull
  public final EditText etPatti;

  @NonNull
  public final EditText etPoints;

  @NonNull
  public final LinearLayout llFullSangamContainer;

  @NonNull
  public final LinearLayout llHalfSangamContainer;

  @NonNull
  public final LinearLayout llListHeader;

  @NonNull
  public final LinearLayout llPattiContainer;

  @NonNull
  public final LinearLayout llSessionToggle;

  @NonNull
  public final LinearLayout llWalletContainer;

  @NonNull
  public final RadioButton rbOpenAnkClosePana;

  @NonNull
  public final RadioButton rbOpenPanaCloseAnk;

  @NonNull
  public final RadioGroup rgHalfSangamType;

  @NonNull
  public final RecyclerView rvAddedBids;

  @NonNull
  public final RecyclerView rvBettingItems;

  @NonNull
  public final RecyclerView rvGroupSelector;

  @NonNull
  public final Spinner spSession;

  @NonNull
  public final TextView tabClose;

  @NonNull
  public final TextView tabOpen;

  /**
   * A second ConstraintLayout inside the tree, distinct from rootView, which is what getRoot
   * returns instead.
   */
  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final TextView tvGameTitle;

  @NonNull
  public final TextView tvTotalBids;

  @NonNull
  public final TextView tvTotalPoints;

  @NonNull
  public final TextView tvWalletBalance;

  /**
   * Private so that bind is the only way to get an instance; it stores the arguments as given and
   * does no checks of its own, relying on bind to pass only non-null views.
   */
  private ActivityBettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull Button btnAdd, @NonNull Button btnAddFullSangam,
      @NonNull Button btnAddHalfSangam, @NonNull Button btnAddPatti, @NonNull ImageView btnBack,
      @NonNull Button btnSubmit, @NonNull EditText etFsClosePana, @NonNull EditText etFsOpenPana,
      @NonNull EditText etFsPoints, @NonNull EditText etHsAnk, @NonNull EditText etHsPana,
      @NonNull EditText etHsPoints, @NonNull EditText etPatti, @NonNull EditText etPoints,
      @NonNull LinearLayout llFullSangamContainer, @NonNull LinearLayout llHalfSangamContainer,
      @NonNull LinearLayout llListHeader, @NonNull LinearLayout llPattiContainer,
      @NonNull LinearLayout llSessionToggle, @NonNull LinearLayout llWalletContainer,
      @NonNull RadioButton rbOpenAnkClosePana, @NonNull RadioButton rbOpenPanaCloseAnk,
      @NonNull RadioGroup rgHalfSangamType, @NonNull RecyclerView rvAddedBids,
      @NonNull RecyclerView rvBettingItems, @NonNull RecyclerView rvGroupSelector,
      @NonNull Spinner spSession, @NonNull TextView tabClose, @NonNull TextView tabOpen,
      @NonNull ConstraintLayout toolbarContainer, @NonNull TextView tvGameTitle,
      @NonNull TextView tvTotalBids, @NonNull TextView tvTotalPoints,
      @NonNull TextView tvWalletBalance) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btnAdd = btnAdd;
    this.btnAddFullSangam = btnAddFullSangam;
    this.btnAddHalfSangam = btnAddHalfSangam;
    this.btnAddPatti = btnAddPatti;
    this.btnBack = btnBack;
    this.btnSubmit = btnSubmit;
    this.etFsClosePana = etFsClosePana;
    this.etFsOpenPana = etFsOpenPana;
    this.etFsPoints = etFsPoints;
    this.etHsAnk = etHsAnk;
    this.etHsPana = etHsPana;
    this.etHsPoints = etHsPoints;
    this.etPatti = etPatti;
    this.etPoints = etPoints;
    this.llFullSangamContainer = llFullSangamContainer;
    this.llHalfSangamContainer = llHalfSangamContainer;
    this.llListHeader = llListHeader;
    this.llPattiContainer = llPattiContainer;
    this.llSessionToggle = llSessionToggle;
    this.llWalletContainer = llWalletContainer;
    this.rbOpenAnkClosePana = rbOpenAnkClosePana;
    this.rbOpenPanaCloseAnk = rbOpenPanaCloseAnk;
    this.rgHalfSangamType = rgHalfSangamType;
    this.rvAddedBids = rvAddedBids;
    this.rvBettingItems = rvBettingItems;
    this.rvGroupSelector = rvGroupSelector;
    this.spSession = spSession;
    this.tabClose = tabClose;
    this.tabOpen = tabOpen;
    this.toolbarContainer = toolbarContainer;
    this.tvGameTitle = tvGameTitle;
    this.tvTotalBids = tvTotalBids;
    this.tvTotalPoints = tvTotalPoints;
    this.tvWalletBalance = tvWalletBalance;
  }

  /**
   * Returns the root stored at construction, the same object on every call; the return type is
   * narrowed from View to ConstraintLayout, which the ViewBinding interface allows through a
   * covariant return.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument inflate with no parent and no attaching; with a null parent
   * the inflater cannot build layout params for the root, so its layout_ attributes are dropped
   * until the caller adds it somewhere, typically via setContentView.
   */
  @NonNull
  public static ActivityBettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false but still passes parent, so the inflater can use the
    // parent to create the root's layout params while the attaching itself is left to the step
    // below.
    View root = inflater.inflate(R.layout.activity_betting, parent, false);
    // When attachToParent is true, parent must be non-null here, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a required view is missing, the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  /**
   * Looks up each required child of rootView by ID and builds the binding only if all are found;
   * it does no inflating, so it also works on a view tree that was inflated elsewhere.
   */
  @NonNull
  public static ActivityBettingBinding bind(@NonNull View rootView) {
    // Always holds the ID being looked up, so after a break it names the view that was missing.
    int id;
    // Labeled block used as a forward jump: any failed lookup breaks out to the error code after
    // the block, while full success returns from inside it and never reaches that code.
    missingId: {
      // IDs are tried in the same order as the fields, so when several views are missing only the
      // first in this order is reported; for instance, if both btnAdd and tvWalletBalance are
      // absent, the message names btnAdd.
      id = R.id.bottomSheet;
      // ViewBindings.findChildViewById searches the children of rootView rather than rootView
      // itself, and its generic return is cast on assignment, so a view with the right ID but a
      // different class fails with ClassCastException, not this null check.
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.btnAdd;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnAddFullSangam;
      Button btnAddFullSangam = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFullSangam == null) {
        break missingId;
      }

      id = R.id.btnAddHalfSangam;
      Button btnAddHalfSangam = ViewBindings.findChildViewById(rootView, id);
      if (btnAddHalfSangam == null) {
        break missingId;
      }

      id = R.id.btnAddPatti;
      Button btnAddPatti = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPatti == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etFsClosePana;
      EditText etFsClosePana = ViewBindings.findChildViewById(rootView, id);
      if (etFsClosePana == null) {
        break missingId;
      }

      id = R.id.etFsOpenPana;
      EditText etFsOpenPana = ViewBindings.findChildViewById(rootView, id);
      if (etFsOpenPana == null) {
        break missingId;
      }

      id = R.id.etFsPoints;
      EditText etFsPoints = ViewBindings.findChildViewById(rootView, id);
      if (etFsPoints == null) {
        break missingId;
      }

      id = R.id.etHsAnk;
      EditText etHsAnk = ViewBindings.findChildViewById(rootView, id);
      if (etHsAnk == null) {
        break missingId;
      }

      id = R.id.etHsPana;
      EditText etHsPana = ViewBindings.findChildViewById(rootView, id);
      if (etHsPana == null) {
        break missingId;
      }

      id = R.id.etHsPoints;
      EditText etHsPoints = ViewBindings.findChildViewById(rootView, id);
      if (etHsPoints == null) {
        break missingId;
      }

      id = R.id.etPatti;
      EditText etPatti = ViewBindings.findChildViewById(rootView, id);
      if (etPatti == null) {
        break missingId;
      }

      id = R.id.etPoints;
      EditText etPoints = ViewBindings.findChildViewById(rootView, id);
      if (etPoints == null) {
        break missingId;
      }

      id = R.id.llFullSangamContainer;
      LinearLayout llFullSangamContainer = ViewBindings.findChildViewById(rootView, id);
      if (llFullSangamContainer == null) {
        break missingId;
      }

      id = R.id.llHalfSangamContainer;
      LinearLayout llHalfSangamContainer = ViewBindings.findChildViewById(rootView, id);
      if (llHalfSangamContainer == null) {
        break missingId;
      }

      id = R.id.llListHeader;
      LinearLayout llListHeader = ViewBindings.findChildViewById(rootView, id);
      if (llListHeader == null) {
        break missingId;
      }

      id = R.id.llPattiContainer;
      LinearLayout llPattiContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPattiContainer == null) {
        break missingId;
      }

      id = R.id.llSessionToggle;
      LinearLayout llSessionToggle = ViewBindings.findChildViewById(rootView, id);
      if (llSessionToggle == null) {
        break missingId;
      }

      id = R.id.llWalletContainer;
      LinearLayout llWalletContainer = ViewBindings.findChildViewById(rootView, id);
      if (llWalletContainer == null) {
        break missingId;
      }

      id = R.id.rbOpenAnkClosePana;
      RadioButton rbOpenAnkClosePana = ViewBindings.findChildViewById(rootView, id);
      if (rbOpenAnkClosePana == null) {
        break missingId;
      }

      id = R.id.rbOpenPanaCloseAnk;
      RadioButton rbOpenPanaCloseAnk = ViewBindings.findChildViewById(rootView, id);
      if (rbOpenPanaCloseAnk == null) {
        break missingId;
      }

      id = R.id.rgHalfSangamType;
      RadioGroup rgHalfSangamType = ViewBindings.findChildViewById(rootView, id);
      if (rgHalfSangamType == null) {
        break missingId;
      }

      id = R.id.rvAddedBids;
      RecyclerView rvAddedBids = ViewBindings.findChildViewById(rootView, id);
      if (rvAddedBids == null) {
        break missingId;
      }

      id = R.id.rvBettingItems;
      RecyclerView rvBettingItems = ViewBindings.findChildViewById(rootView, id);
      if (rvBettingItems == null) {
        break missingId;
      }

      id = R.id.rvGroupSelector;
      RecyclerView rvGroupSelector = ViewBindings.findChildViewById(rootView, id);
      if (rvGroupSelector == null) {
        break missingId;
      }

      id = R.id.spSession;
      Spinner spSession = ViewBindings.findChildViewById(rootView, id);
      if (spSession == null) {
        break missingId;
      }

      id = R.id.tabClose;
      TextView tabClose = ViewBindings.findChildViewById(rootView, id);
      if (tabClose == null) {
        break missingId;
      }

      id = R.id.tabOpen;
      TextView tabOpen = ViewBindings.findChildViewById(rootView, id);
      if (tabOpen == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      ConstraintLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.tvGameTitle;
      TextView tvGameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalBids;
      TextView tvTotalBids = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBids == null) {
        break missingId;
      }

      id = R.id.tvTotalPoints;
      TextView tvTotalPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPoints == null) {
        break missingId;
      }

      id = R.id.tvWalletBalance;
      TextView tvWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletBalance == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; the cast of rootView throws ClassCastException if
      // the layout's top element is not a ConstraintLayout.
      return new ActivityBettingBinding((ConstraintLayout) rootView, bottomSheet, btnAdd,
          btnAddFullSangam, btnAddHalfSangam, btnAddPatti, btnBack, btnSubmit, etFsClosePana,
          etFsOpenPana, etFsPoints, etHsAnk, etHsPana, etHsPoints, etPatti, etPoints,
          llFullSangamContainer, llHalfSangamContainer, llListHeader, llPattiContainer,
          llSessionToggle, llWalletContainer, rbOpenAnkClosePana, rbOpenPanaCloseAnk,
          rgHalfSangamType, rvAddedBids, rvBettingItems, rvGroupSelector, spSession, tabClose,
          tabOpen, toolbarContainer, tvGameTitle, tvTotalBids, tvTotalPoints, tvWalletBalance);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so a missing
    // tvWalletBalance yields a name ending in id/tvWalletBalance, which is more useful in a crash
    // log than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view with a NullPointerException, so callers that want to recover must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
