/*
 * Wraps R.layout.layout_guide_3, a ConstraintLayout root with a single ImageView of id imgBanner3.
 * inflate and bind both funnel into one lookup that yields the binding or throws.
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

public final class LayoutGuide3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBanner3;

  private LayoutGuide3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBanner3) {
    this.rootView = rootView;
    this.imgBanner3 = imgBanner3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuide3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuide3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps root as this layout's top view for bind. Attaching, if
    // requested, happens afterwards and fails on a null parent.
    View root = inflater.inflate(R.layout.layout_guide_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuide3Binding bind(@NonNull View rootView) {
    ImageView imgBanner3 = ViewBindings.findChildViewById(rootView, R.id.imgBanner3);
    // The missing imgBanner3 is named by its resource name, not its integer id.
    if (imgBanner3 == null) {
      String missingId = rootView.getResources().getResourceName(R.id.imgBanner3);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException unless the root is a ConstraintLayout.
    return new LayoutGuide3Binding((ConstraintLayout) rootView, imgBanner3);
  }
}
