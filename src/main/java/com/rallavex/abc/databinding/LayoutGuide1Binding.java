/*
 * Wraps R.layout.layout_guide_1, a ConstraintLayout root with one ImageView of id imgBanner1.
 * inflate and bind both lead to a single lookup that returns the binding or throws.
 */
package com.rallavex.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallavex.abc.R;

public final class LayoutGuide1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBanner1;

  private LayoutGuide1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBanner1) {
    this.rootView = rootView;
    this.imgBanner1 = imgBanner1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuide1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuide1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, which bind needs. When
    // attachToParent is true the root is added afterwards, and a null parent would then throw.
    View root = inflater.inflate(R.layout.layout_guide_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuide1Binding bind(@NonNull View rootView) {
    ImageView imgBanner1 = ViewBindings.findChildViewById(rootView, R.id.imgBanner1);
    // A missing imgBanner1 is reported by its resource name, not by its integer id.
    if (imgBanner1 == null) {
      String missingId = rootView.getResources().getResourceName(R.id.imgBanner1);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new LayoutGuide1Binding((ConstraintLayout) rootView, imgBanner1);
  }
}
