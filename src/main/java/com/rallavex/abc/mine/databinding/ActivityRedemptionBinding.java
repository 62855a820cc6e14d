/*
 * Binds the four required child views of the activity_redemption layout to final, non-null fields.
 * inflate creates the view tree and passes its root to bind. bind resolves each child by ID in a
 * fixed order and throws a NullPointerException naming the first ID it cannot find, so a
 * half-filled binding is never returned.
 */
package com.rallavex.abc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallavex.abc.mine.R;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;

public final class ActivityRedemptionBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast, so the layout's root element must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView btvCode;

  @NonNull
  public final BLEditText edtRedemptionCode;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, and only after all four lookups have succeeded.
   */
  private ActivityRedemptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView btvCode, @NonNull BLEditText edtRedemptionCode,
      @NonNull ImageView imgBack, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btvCode = btvCode;
    this.edtRedemptionCode = edtRedemptionCode;
    this.imgBack = imgBack;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedemptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedemptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root; the parent only shapes the layout params.
    View root = inflater.inflate(R.layout.activity_redemption, parent, false);
    // A null parent combined with attachToParent true fails here on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups start from rootView's children. A view found under an ID but of a different class than
   * its field fails on assignment with ClassCastException.
   */
  @NonNull
  public static ActivityRedemptionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource ID.
    int id;
    // For example, if btvCode is found but edtRedemptionCode is not, id is R.id.edtRedemptionCode
    // when the break jumps here, and toolbar is never looked up.
    missingId: {
      id = R.id.btvCode;
      BLTextView btvCode = ViewBindings.findChildViewById(rootView, id);
      if (btvCode == null) {
        break missingId;
      }

      id = R.id.edtRedemptionCode;
      BLEditText edtRedemptionCode = ViewBindings.findChildViewById(rootView, id);
      if (edtRedemptionCode == null) {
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

      return new ActivityRedemptionBinding((ConstraintLayout) rootView, btvCode,
          edtRedemptionCode, imgBack, toolbar);
    }
    // Turns the numeric ID into its readable "package:type/entry" name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
