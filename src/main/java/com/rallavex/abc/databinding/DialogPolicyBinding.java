/*
 * Wraps R.layout.dialog_policy in typed references to five child views under a BLConstraintLayout
 * root. inflate always leads to bind, and bind is the only caller of the private constructor, so
 * every instance has all five views present. Lookups run in declaration order and stop at the
 * first missing one, which is named in a NullPointerException.
 */
package com.rallavex.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallavex.abc.R;
import com.noober.background.view.BLConstraintLayout;

public final class DialogPolicyBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvReject;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewCenter;

  private DialogPolicyBinding(@NonNull BLConstraintLayout rootView,
      @NonNull LinearLayout llContent, @NonNull TextView tvAgree, @NonNull TextView tvPolicy,
      @NonNull TextView tvReject, @NonNull View viewCenter) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvAgree = tvAgree;
    this.tvPolicy = tvPolicy;
    this.tvReject = tvReject;
    this.viewCenter = viewCenter;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so root stays the inflated top view that bind expects. A true
    // attachToParent then adds it with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPolicyBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view breaks out with that id.
    int id;
    missingId: {
      // If ll_content and tv_reject were both missing, only ll_content would be reported, since
      // the scan stops at the first miss.
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      TextView tvReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.view_center;
      View viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a BLConstraintLayout or a subclass.
      // Anything else throws ClassCastException before the binding exists.
      return new DialogPolicyBinding((BLConstraintLayout) rootView, llContent, tvAgree, tvPolicy,
          tvReject, viewCenter);
    }
    // Turns the int id into its resource name, so the message reads as something ending in
    // id/tv_agree instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
