/*
 * Wraps the views of the popup_speed_l layout, a content container and a RecyclerView, under a
 * plain ConstraintLayout root. Inflating goes through bind, which resolves bcl_content and
 * rv_speed by id and throws a NullPointerException naming the first one that is missing, so a
 * returned binding always has both fields set.
 */
package com.rallavex.abc.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallavex.abc.common.R;
import com.noober.background.view.BLConstraintLayout;

public final class PopupSpeedLBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLConstraintLayout bclContent;

  @NonNull
  public final RecyclerView rvSpeed;

  private PopupSpeedLBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLConstraintLayout bclContent, @NonNull RecyclerView rvSpeed) {
    this.rootView = rootView;
    this.bclContent = bclContent;
    this.rvSpeed = rvSpeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSpeedLBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSpeedLBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflated root; attaching is a separate
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_speed_l, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if the layout lacks both ids, bcl_content is checked first and is the one named in
   * the error; rv_speed is reported only when bcl_content is present.
   */
  @NonNull
  public static PopupSpeedLBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.bcl_content;
      BLConstraintLayout bclContent = ViewBindings.findChildViewById(rootView, id);
      if (bclContent == null) {
        break missingId;
      }

      id = R.id.rv_speed;
      RecyclerView rvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (rvSpeed == null) {
        break missingId;
      }

      return new PopupSpeedLBinding((ConstraintLayout) rootView, bclContent, rvSpeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
