/*
 * Exposes the views of the popup_speed_p layout as typed fields: a RecyclerView, close and title
 * texts and a divider view, under a BLConstraintLayout root. Both inflate overloads create the
 * tree and defer to bind, which is also the entry point for a tree inflated elsewhere. bind
 * resolves the four children by id in a fixed order and throws with the resource name of the first
 * one missing, so a returned binding has every field set.
 */
package com.rallavex.abc.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallavex.abc.common.R;
import com.noober.background.view.BLConstraintLayout;

public final class PopupSpeedPBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSpeed;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View viewLine;

  private PopupSpeedPBinding(@NonNull BLConstraintLayout rootView, @NonNull RecyclerView rvSpeed,
      @NonNull TextView tvClose, @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.rvSpeed = rvSpeed;
    this.tvClose = tvClose;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSpeedPBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSpeedPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root takes layout params from the parent; a true
    // attachToParent then adds it and requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_speed_p, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSpeedPBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.rv_speed;
      RecyclerView rvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (rvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's root is not a BLConstraintLayout,
      // even though every child was found.
      return new PopupSpeedPBinding((BLConstraintLayout) rootView, rvSpeed, tvClose, tvTitle,
          viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
