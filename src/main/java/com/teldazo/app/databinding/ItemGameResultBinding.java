/*
 * Binds the item_game_result card and gives typed access to its tvBazarName, tvOpenPana, tvJodi
 * and tvClosePana text views. inflate builds the card and passes it to bind, which resolves each
 * child by id. bind either returns a binding with all four set or throws naming the first missing
 * id. getRoot returns the card for the caller to place.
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

import com.teldazo.app.R;

public final class ItemGameResultBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvBazarName;

  @NonNull
  public final TextView tvClosePana;

  @NonNull
  public final TextView tvJodi;

  @NonNull
  public final TextView tvOpenPana;

  private ItemGameResultBinding(@NonNull CardView rootView, @NonNull TextView tvBazarName,
      @NonNull TextView tvClosePana, @NonNull TextView tvJodi, @NonNull TextView tvOpenPana) {
    this.rootView = rootView;
    this.tvBazarName = tvBazarName;
    this.tvClosePana = tvClosePana;
    this.tvJodi = tvJodi;
    this.tvOpenPana = tvOpenPana;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching lets the parent supply layout params;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_game_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameResultBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Lookups go tvBazarName, tvClosePana, tvJodi, tvOpenPana. If tvClosePana and tvOpenPana are
    // both absent, the message names tvClosePana, since the first null breaks out.
    missingId: {
      id = R.id.tvBazarName;
      TextView tvBazarName = ViewBindings.findChildViewById(rootView, id);
      if (tvBazarName == null) {
        break missingId;
      }

      id = R.id.tvClosePana;
      TextView tvClosePana = ViewBindings.findChildViewById(rootView, id);
      if (tvClosePana == null) {
        break missingId;
      }

      id = R.id.tvJodi;
      TextView tvJodi = ViewBindings.findChildViewById(rootView, id);
      if (tvJodi == null) {
        break missingId;
      }

      id = R.id.tvOpenPana;
      TextView tvOpenPana = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenPana == null) {
        break missingId;
      }

      // The CardView cast is reached only after every child is found.
      return new ItemGameResultBinding((CardView) rootView, tvBazarName, tvClosePana, tvJodi,
          tvOpenPana);
    }
    // getResourceName gives the id's package:type/name form, so the exception shows a readable
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
