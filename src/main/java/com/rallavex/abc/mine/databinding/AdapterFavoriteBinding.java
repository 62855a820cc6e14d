/*
 * Holds typed references to the adapter_favorite layout's list and week label, so callers do not
 * repeat view lookups. Both inflate overloads lead into bind. bind finds rv_favorite_item and then
 * tv_week under the root, and builds the holder only when both exist; otherwise it throws. getRoot
 * returns the CardView root, ready to place in a parent.
 */
package com.rallavex.abc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallavex.abc.mine.R;

public final class AdapterFavoriteBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView rvFavoriteItem;

  @NonNull
  public final TextView tvWeek;

  private AdapterFavoriteBinding(@NonNull CardView rootView, @NonNull RecyclerView rvFavoriteItem,
      @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.rvFavoriteItem = rvFavoriteItem;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's own root as the return value, which bind needs to cast;
    // with true the inflater would return the parent instead. parent still supplies layout params,
    // and it must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFavoriteBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported by name.
    int id;
    missingId: {
      id = R.id.rv_favorite_item;
      RecyclerView rvFavoriteItem = ViewBindings.findChildViewById(rootView, id);
      if (rvFavoriteItem == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // bind requires a view whose root is a CardView; any other root class fails this cast with
      // ClassCastException.
      return new AdapterFavoriteBinding((CardView) rootView, rvFavoriteItem, tvWeek);
    }
    // Example: if rv_favorite_item is found but tv_week is not, id still holds R.id.tv_week, so
    // the message ends in a name of the form package:id/tv_week.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
