/*
 * Binds the popup_edit_rename layout: a BLEditText, three labels (tvTitle, tv_cancel and
 * tv_confirm) and two plain Views, all under a ConstraintLayout root. Both inflate overloads end
 * in bind. bind resolves the six ids in field order and returns a holder only when all are
 * present; otherwise it throws, naming the first one absent. Callers then read edtContent and wire
 * tvCancel and tvConfirm themselves, because nothing here reads input or sets listeners.
 */
package com.rallavex.abc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallavex.abc.mine.R;
import com.noober.background.view.BLEditText;

public final class PopupEditRenameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLEditText edtContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * viewLine and viewLineV are typed as plain View, so any view class carrying these ids binds
   * without a cast failure.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineV;

  private PopupEditRenameBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLEditText edtContent, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvTitle, @NonNull View viewLine, @NonNull View viewLineV) {
    this.rootView = rootView;
    this.edtContent = edtContent;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.viewLineV = viewLineV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupEditRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupEditRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself for bind to cast; attaching is done afterwards,
    // so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_edit_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupEditRenameBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported by name.
    int id;
    missingId: {
      id = R.id.edtContent;
      // The found view must be a BLEditText, or this typed assignment throws ClassCastException
      // instead of the missing-view error.
      BLEditText edtContent = ViewBindings.findChildViewById(rootView, id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_v;
      View viewLineV = ViewBindings.findChildViewById(rootView, id);
      if (viewLineV == null) {
        break missingId;
      }

      // A root other than ConstraintLayout fails this cast.
      return new PopupEditRenameBinding((ConstraintLayout) rootView, edtContent, tvCancel,
          tvConfirm, tvTitle, viewLine, viewLineV);
    }
    // Example: with edtContent and tv_cancel found but tv_confirm missing, id holds
    // R.id.tv_confirm, and tvTitle, view_line and view_line_v are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
