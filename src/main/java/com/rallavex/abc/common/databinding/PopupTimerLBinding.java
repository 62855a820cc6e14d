/*
 * Holds typed references to the views of the popup_timer_l layout: a close text view, a
 * RecyclerView and two text views under a ConstraintLayout root. The inflate overloads build the
 * tree and route it through bind, which can also wrap a tree inflated elsewhere. bind looks each
 * child up by id in the order btn_close, rv_timer, tv_timer, tv_title and stops at the first that
 * is absent, reporting that id's resource name in a NullPointerException.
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
import com.noober.background.view.BLTextView;

public final class PopupTimerLBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView btnClose;

  @NonNull
  public final RecyclerView rvTimer;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTitle;

  private PopupTimerLBinding(@NonNull ConstraintLayout rootView, @NonNull BLTextView btnClose,
      @NonNull RecyclerView rvTimer, @NonNull TextView tvTimer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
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
  public static PopupTimerLBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTimerLBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params here; attachToParent true adds the root
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_timer_l, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: with rv_timer and tv_title both missing, rv_timer is hit first and named in the
   * error, and tv_title is never checked.
   */
  @NonNull
  public static PopupTimerLBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.btn_close;
      BLTextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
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

      // rootView is cast, not searched, so a root of another type throws ClassCastException.
      return new PopupTimerLBinding((ConstraintLayout) rootView, btnClose, rvTimer, tvTimer,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
