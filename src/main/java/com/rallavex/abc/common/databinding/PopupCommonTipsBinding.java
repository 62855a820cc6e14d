/*
 * Binds the common tips popup layout. Its root is a BLConstraintLayout that also serves as the
 * content container, and it holds a title, a content text and two BLTextView buttons, cancel and
 * sure. inflate inflates R.layout.popup_common_tips and passes the root to bind, which checks the
 * four children by id and throws naming the first one that is absent.
 */
package com.rallavex.abc.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallavex.abc.common.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public final class PopupCommonTipsBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final BLConstraintLayout bclContent;

  @NonNull
  public final BLTextView btvCancel;

  @NonNull
  public final BLTextView btvSure;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private PopupCommonTipsBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLConstraintLayout bclContent, @NonNull BLTextView btvCancel,
      @NonNull BLTextView btvSure, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bclContent = bclContent;
    this.btvCancel = btvCancel;
    this.btvSure = btvSure;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCommonTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCommonTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_common_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCommonTipsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException
      // before any child is checked. bclContent needs no null check because it is the root itself.
      BLConstraintLayout bclContent = (BLConstraintLayout) rootView;

      // Four ids are checked in the order cancel, sure, content, title. If both btv_sure and
      // tv_title were missing, the message would name btv_sure.
      id = R.id.btv_cancel;
      BLTextView btvCancel = ViewBindings.findChildViewById(rootView, id);
      if (btvCancel == null) {
        break missingId;
      }

      id = R.id.btv_sure;
      BLTextView btvSure = ViewBindings.findChildViewById(rootView, id);
      if (btvSure == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopupCommonTipsBinding((BLConstraintLayout) rootView, bclContent, btvCancel,
          btvSure, tvContent, tvTitle);
    }
    // id is always assigned before this point, since the earliest possible break follows id =
    // R.id.btv_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
