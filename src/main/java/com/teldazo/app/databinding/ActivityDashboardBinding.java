/*
 * Wraps the inflated dashboard layout in one object whose final fields hold its bottom navigation,
 * four buttons, banner image, navigation drawer, market list, shimmer placeholder and toolbar.
 * Callers go through inflate, which creates the view tree and hands it to bind, or they call bind
 * directly on a tree they already have. bind looks up each view in a fixed order and either builds
 * the binding with every field set or throws, so a returned binding never carries a null view. The
 * root is kept private and is reached through getRoot.
 */
package com.teldazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.teldazo.app.R;

/**
 * Binding for R.layout.activity_dashboard, whose root is the drawer itself, so drawerLayout and the root are the same object.
 */
public final class ActivityDashboardBinding implements ViewBinding {
  /**
   * Held privately so that the only access to the root is getRoot, which returns it typed as
   * DrawerLayout rather than a plain View.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final Button btnAddFunds;

  @NonNull
  public final Button btnStarline;

  @NonNull
  public final Button btnWhatsapp;

  @NonNull
  public final Button btnWithdraw;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final RecyclerView rvMarkets;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityDashboardBinding(@NonNull DrawerLayout rootView,
      @NonNull BottomNavigationView bottomNav, @NonNull Button btnAddFunds,
      @NonNull Button btnStarline, @NonNull Button btnWhatsapp, @NonNull Button btnWithdraw,
      @NonNull DrawerLayout drawerLayout, @NonNull ImageView ivBanner,
      @NonNull NavigationView navView, @NonNull RecyclerView rvMarkets,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.btnAddFunds = btnAddFunds;
    this.btnStarline = btnStarline;
    this.btnWhatsapp = btnWhatsapp;
    this.btnWithdraw = btnWithdraw;
    this.drawerLayout = drawerLayout;
    this.ivBanner = ivBanner;
    this.navView = navView;
    this.rvMarkets = rvMarkets;
    this.shimmerViewContainer = shimmerViewContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToParent false lets the parent supply layout parameters
    // while the view stays unattached. Attachment, when asked for, happens in the next step, and
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block. That skips the return and lands on the
    // throw below, with id still holding the resource id that was just tried.
    missingId: {
      id = R.id.bottomNav;
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.btnAddFunds;
      Button btnAddFunds = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFunds == null) {
        break missingId;
      }

      id = R.id.btnStarline;
      Button btnStarline = ViewBindings.findChildViewById(rootView, id);
      if (btnStarline == null) {
        break missingId;
      }

      id = R.id.btnWhatsapp;
      Button btnWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsapp == null) {
        break missingId;
      }

      id = R.id.btnWithdraw;
      Button btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      // The drawer is the root itself, so it is cast rather than looked up. It has no null check
      // and never sets id, so a root of another type fails here with a ClassCastException instead
      // of the missing-view message.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      // The field is named navView but the resource id is nav_view, so an error for this view
      // names nav_view.
      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.rvMarkets;
      RecyclerView rvMarkets = ViewBindings.findChildViewById(rootView, id);
      if (rvMarkets == null) {
        break missingId;
      }

      id = R.id.shimmerViewContainer;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityDashboardBinding((DrawerLayout) rootView, bottomNav, btnAddFunds,
          btnStarline, btnWhatsapp, btnWithdraw, drawerLayout, ivBanner, navView, rvMarkets,
          shimmerViewContainer, toolbar);
    }
    // For example, if btnStarline was absent, id is R.id.btnStarline. getResourceName then gives
    // the full package:id/btnStarline form, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
