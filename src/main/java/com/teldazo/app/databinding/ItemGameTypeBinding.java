/*
 * Binds the item_game_type card and exposes the root again as cardGame, along with an icon, a
 * background LinearLayout and a name text. The inflate overloads create the layout and end in
 * bind. bind casts the root first, then finds the three children by id in order and throws naming
 * the first one absent. getRoot and cardGame return the same CardView.
 */
package com.teldazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldazo.app.R;

public final class ItemGameTypeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardGame;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final TextView tvGameName;

  private ItemGameTypeBinding(@NonNull CardView rootView, @NonNull CardView cardGame,
      @NonNull ImageView ivGameIcon, @NonNull LinearLayout llBackground,
      @NonNull TextView tvGameName) {
    this.rootView = rootView;
    this.cardGame = cardGame;
    this.ivGameIcon = ivGameIcon;
    this.llBackground = llBackground;
    this.tvGameName = tvGameName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching happens through addView below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_game_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameTypeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The root serves as cardGame, so it is cast instead of looked up. This cast comes before
      // all lookups, so a wrong root type throws ClassCastException before any missing id is
      // reported.
      CardView cardGame = (CardView) rootView;

      id = R.id.ivGameIcon;
      ImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }

      // llBackground is declared as a LinearLayout, so the child with this id must be one, or the
      // assignment fails with ClassCastException.
      id = R.id.llBackground;
      LinearLayout llBackground = ViewBindings.findChildViewById(rootView, id);
      if (llBackground == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      return new ItemGameTypeBinding((CardView) rootView, cardGame, ivGameIcon, llBackground,
          tvGameName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
