/*
 * Binds the views of the activity_logout layout to typed, non-null fields so callers can use them
 * without repeated ID lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up eight child views by resource ID in a fixed order and builds the binding
 * only when all of them are found. A missing child stops the lookup and throws a
 * NullPointerException naming that ID, so no instance ever has a null field. Every field is final
 * and set once by the private constructor.
 */
package com.rallavex.abc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallavex.abc.mine.R;
import com.noober.background.view.BLTextView;

public final class ActivityLogoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to ConstraintLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView btvLogout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgLogoutCheck;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvTipsContent;

  @NonNull
  public final TextView tvTipsTitle;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views it has already
   * checked for null.
   */
  private ActivityLogoutBinding(@NonNull ConstraintLayout rootView, @NonNull BLTextView btvLogout,
      @NonNull ImageView imgBack, @NonNull ImageView imgLogoutCheck,
      @NonNull LinearLayout llCheck, @NonNull Toolbar toolbar, @NonNull TextView tvLogout,
      @NonNull TextView tvTipsContent, @NonNull TextView tvTipsTitle) {
    this.rootView = rootView;
    this.btvLogout = btvLogout;
    this.imgBack = imgBack;
    this.imgLogoutCheck = imgLogoutCheck;
    this.llCheck = llCheck;
    this.toolbar = toolbar;
    this.tvLogout = tvLogout;
    this.tvTipsContent = tvTipsContent;
    this.tvTipsTitle = tvTipsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater itself never attaches the root. A given parent only
    // supplies layout params, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_logout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's ConstraintLayout root. ViewBindings.findChildViewById searches
   * its descendants, not the root itself. Each result is assigned to the declared type, so a view
   * of another class under the same ID fails with ClassCastException.
   */
  @NonNull
  public static ActivityLogoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource ID.
    int id;
    // Labeled block: any break skips the return below and falls through to the throw, with id
    // still set to the check that failed.
    missingId: {
      id = R.id.btvLogout;
      BLTextView btvLogout = ViewBindings.findChildViewById(rootView, id);
      if (btvLogout == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgLogoutCheck;
      ImageView imgLogoutCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoutCheck == null) {
        break missingId;
      }

      id = R.id.llCheck;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvTipsContent;
      TextView tvTipsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsContent == null) {
        break missingId;
      }

      id = R.id.tvTipsTitle;
      TextView tvTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsTitle == null) {
        break missingId;
      }

      return new ActivityLogoutBinding((ConstraintLayout) rootView, btvLogout, imgBack,
          imgLogoutCheck, llCheck, toolbar, tvLogout, tvTipsContent, tvTipsTitle);
    }
    // getResourceName returns the full "package:type/entry" form. For example, if imgBack is the
    // first view not found, the message ends in "com.rallavex.abc.mine:id/imgBack". Checks run in
    // declaration order, so only the earliest missing ID is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
