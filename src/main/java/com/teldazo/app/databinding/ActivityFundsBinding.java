/*
 * Wraps the funds screen's inflated layout: a toolbar, a balance text view and six option cards,
 * each card held as its own ItemFundsOptionBinding rather than as a raw view. inflate builds the
 * tree and passes it to bind. bind walks the ids in a fixed order, wraps each card as soon as it
 * is found, and returns only when every lookup has succeeded. A failed lookup ends in a
 * NullPointerException naming the missing id, so callers never see a partly filled binding.
 */
package com.teldazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldazo.app.R;

/**
 * Binding for R.layout.activity_funds; each card is an included item_funds_option with its own binding.
 */
public final class ActivityFundsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The card fields expose nested bindings, so the views inside a card are reached through that
   * binding's own fields, for example through cardAddFund.
   */
  @NonNull
  public final ItemFundsOptionBinding cardAddFund;

  @NonNull
  public final ItemFundsOptionBinding cardBankDetails;

  @NonNull
  public final ItemFundsOptionBinding cardDepositHistory;

  @NonNull
  public final ItemFundsOptionBinding cardUpiDetails;

  @NonNull
  public final ItemFundsOptionBinding cardWithdrawFund;

  @NonNull
  public final ItemFundsOptionBinding cardWithdrawHistory;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFundsBalance;

  /**
   * Takes nested bindings, not views, for the six cards; only bind calls it.
   */
  private ActivityFundsBinding(@NonNull LinearLayout rootView,
      @NonNull ItemFundsOptionBinding cardAddFund, @NonNull ItemFundsOptionBinding cardBankDetails,
      @NonNull ItemFundsOptionBinding cardDepositHistory,
      @NonNull ItemFundsOptionBinding cardUpiDetails,
      @NonNull ItemFundsOptionBinding cardWithdrawFund,
      @NonNull ItemFundsOptionBinding cardWithdrawHistory, @NonNull Toolbar toolbar,
      @NonNull TextView tvFundsBalance) {
    this.rootView = rootView;
    this.cardAddFund = cardAddFund;
    this.cardBankDetails = cardBankDetails;
    this.cardDepositHistory = cardDepositHistory;
    this.cardUpiDetails = cardUpiDetails;
    this.cardWithdrawFund = cardWithdrawFund;
    this.cardWithdrawHistory = cardWithdrawHistory;
    this.toolbar = toolbar;
    this.tvFundsBalance = tvFundsBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used here only for layout parameters. parent.addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_funds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFundsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in this order: the six cards, then toolbar, then tvFundsBalance. The first null
    // breaks out with id naming that view.
    missingId: {
      id = R.id.cardAddFund;
      View cardAddFund = ViewBindings.findChildViewById(rootView, id);
      if (cardAddFund == null) {
        break missingId;
      }
      // Each card is bound right after its lookup and before the next id is tried. Its inner views
      // are resolved against the included view returned by findChildViewById, not against the
      // activity root.
      ItemFundsOptionBinding binding_cardAddFund = ItemFundsOptionBinding.bind(cardAddFund);

      id = R.id.cardBankDetails;
      View cardBankDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardBankDetails == null) {
        break missingId;
      }
      ItemFundsOptionBinding binding_cardBankDetails = ItemFundsOptionBinding.bind(cardBankDetails);

      id = R.id.cardDepositHistory;
      View cardDepositHistory = ViewBindings.findChildViewById(rootView, id);
      if (cardDepositHistory == null) {
        break missingId;
      }
      ItemFundsOptionBinding binding_cardDepositHistory = ItemFundsOptionBinding.bind(cardDepositHistory);

      id = R.id.cardUpiDetails;
      View cardUpiDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardUpiDetails == null) {
        break missingId;
      }
      ItemFundsOptionBinding binding_cardUpiDetails = ItemFundsOptionBinding.bind(cardUpiDetails);

      id = R.id.cardWithdrawFund;
      View cardWithdrawFund = ViewBindings.findChildViewById(rootView, id);
      if (cardWithdrawFund == null) {
        break missingId;
      }
      ItemFundsOptionBinding binding_cardWithdrawFund = ItemFundsOptionBinding.bind(cardWithdrawFund);

      id = R.id.cardWithdrawHistory;
      View cardWithdrawHistory = ViewBindings.findChildViewById(rootView, id);
      if (cardWithdrawHistory == null) {
        break missingId;
      }
      ItemFundsOptionBinding binding_cardWithdrawHistory = ItemFundsOptionBinding.bind(cardWithdrawHistory);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvFundsBalance;
      TextView tvFundsBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvFundsBalance == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check; reaching this point means all eight
      // lookups returned non-null views.
      return new ActivityFundsBinding((LinearLayout) rootView, binding_cardAddFund,
          binding_cardBankDetails, binding_cardDepositHistory, binding_cardUpiDetails,
          binding_cardWithdrawFund, binding_cardWithdrawHistory, toolbar, tvFundsBalance);
    }
    // id still holds the last id assigned, which is the lookup that failed. For example, a layout
    // without cardUpiDetails gives a message ending in id/cardUpiDetails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
