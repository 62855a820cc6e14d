/*
 * Gives typed access to the views of the popup_timer_p layout: a content container, a close text
 * view, a RecyclerView and two text views under a ConstraintLayout root. Both inflate overloads
 * create the tree from that layout and pass it to bind, which also wraps trees inflated elsewhere.
 * bind checks the five ids in declaration order and throws a NullPointerException carrying the
 * resource name of the first one not found; only when all five resolve does it build the binding.
 */
package com.rallavex.abc.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallavex.abc.common.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public final class PopupTimerPBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by id below the root rather than taken from the root itself.
   */
  @NonNull
  public final BLConstraintLayout bclContent;

  @NonNull
  public final BLTextView btvClose;

  @NonNull
  public final RecyclerView rvTimer;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTitle;

  private PopupTimerPBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLConstraintLayout bclContent, @NonNull BLTextView btvClose,
      @NonNull RecyclerView rvTimer, @NonNull TextView tvTimer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bclContent = bclContent;
    this.btvClose = btvClose;
    this.rvTimer = rvTimer;
    this.tvTimer = tvTimer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTimerPBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTimerPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent can shape the root's layout params; when
    // attachToParent is true the parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.popup_timer_p, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTimerPBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.bcl_content;
      BLConstraintLayout bclContent = ViewBindings.findChildViewById(rootView, id);
      if (bclContent == null) {
        break missingId;
      }

      id = R.id.btv_close;
      BLTextView btvClose = ViewBindings.findChildViewById(rootView, id);
      if (btvClose == null) {
        break missingId;
      }

      id = R.id.rv_timer;
      RecyclerView rvTimer = ViewBindings.findChildViewById(rootView, id);
      if (rvTimer == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null; the root cast still throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new PopupTimerPBinding((ConstraintLayout) rootView, bclContent, btvClose, rvTimer,
          tvTimer, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
