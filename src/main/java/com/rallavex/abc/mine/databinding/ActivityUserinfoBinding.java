/*
 * Binds the activity_userinfo layout's ConstraintLayout root and 15 child views to final, non-null
 * fields. inflate builds the tree and passes its root to bind. bind resolves each child by
 * resource ID in declaration order, returning a binding only when all are present and otherwise
 * throwing a NullPointerException naming the first missing ID. Nothing is configured here; callers
 * set text, images and listeners through the public fields.
 */
package com.rallavex.abc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallavex.abc.mine.R;
import com.noober.background.view.BLTextView;

public final class ActivityUserinfoBinding implements ViewBinding {
  /**
   * Holds the view passed to bind after a cast, so the layout's root element must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView btvExit;

  /**
   * First of four ConstraintLayout children. Each is found by its own ID, and their nesting is not
   * checked.
   */
  @NonNull
  public final ConstraintLayout clAvatar;

  @NonNull
  public final ConstraintLayout clLogout;

  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final ConstraintLayout clPhone;

  /**
   * cvAvatar and imgAvatar are found separately from rootView, and bind does not check that the
   * image sits inside the card.
   */
  @NonNull
  public final CardView cvAvatar;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Declared as plain View, so any view class under this ID is accepted and the lookup cannot fail
   * on type, only on absence. The same holds for viewLine2 through viewLine4.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  /**
   * Parameter order must match the call in bind. Four ConstraintLayouts and four plain Views share
   * types, so a swap would compile yet point fields at the wrong views.
   */
  private ActivityUserinfoBinding(@NonNull ConstraintLayout rootView, @NonNull BLTextView btvExit,
      @NonNull ConstraintLayout clAvatar, @NonNull ConstraintLayout clLogout,
      @NonNull ConstraintLayout clName, @NonNull ConstraintLayout clPhone,
      @NonNull CardView cvAvatar, @NonNull ImageView imgAvatar, @NonNull ImageView imgBack,
      @NonNull Toolbar toolbar, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull View viewLine1, @NonNull View viewLine2, @NonNull View viewLine3,
      @NonNull View viewLine4) {
    this.rootView = rootView;
    this.btvExit = btvExit;
    this.clAvatar = clAvatar;
    this.clLogout = clLogout;
    this.clName = clName;
    this.clPhone = clPhone;
    this.cvAvatar = cvAvatar;
    this.imgAvatar = imgAvatar;
    this.imgBack = imgBack;
    this.toolbar = toolbar;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_userinfo, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's ConstraintLayout root. Descendants are searched, not the root
   * itself, and a found view whose class differs from its field's type fails with
   * ClassCastException.
   */
  @NonNull
  public static ActivityUserinfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource ID.
    int id;
    // Each failed check breaks out of this block with id set to the view being sought, skipping
    // the constructor call.
    missingId: {
      id = R.id.btvExit;
      BLTextView btvExit = ViewBindings.findChildViewById(rootView, id);
      if (btvExit == null) {
        break missingId;
      }

      id = R.id.clAvatar;
      ConstraintLayout clAvatar = ViewBindings.findChildViewById(rootView, id);
      if (clAvatar == null) {
        break missingId;
      }

      id = R.id.clLogout;
      ConstraintLayout clLogout = ViewBindings.findChildViewById(rootView, id);
      if (clLogout == null) {
        break missingId;
      }

      id = R.id.clName;
      ConstraintLayout clName = ViewBindings.findChildViewById(rootView, id);
      if (clName == null) {
        break missingId;
      }

      id = R.id.clPhone;
      ConstraintLayout clPhone = ViewBindings.findChildViewById(rootView, id);
      if (clPhone == null) {
        break missingId;
      }

      id = R.id.cvAvatar;
      CardView cvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cvAvatar == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.viewLine1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.viewLine3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      id = R.id.viewLine4;
      View viewLine4 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine4 == null) {
        break missingId;
      }

      // Reached only when all 15 lookups succeed. The cast requires the root to be a
      // ConstraintLayout.
      return new ActivityUserinfoBinding((ConstraintLayout) rootView, btvExit, clAvatar, clLogout,
          clName, clPhone, cvAvatar, imgAvatar, imgBack, toolbar, tvName, tvPhone, viewLine1,
          viewLine2, viewLine3, viewLine4);
    }
    // For example, if tvPhone is the first view not found, the thrown message ends in the
    // "package:id/tvPhone" form of that ID, and viewLine1 through viewLine4 are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
