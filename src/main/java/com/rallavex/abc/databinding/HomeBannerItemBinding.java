/*
 * Wraps R.layout.home_banner_item, a FrameLayout root holding one ImageView with id banner_image,
 * exposed as bannerImage. Both inflate overloads end in bind, which returns the binding or throws.
 */
package com.rallavex.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallavex.abc.R;

public final class HomeBannerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  private HomeBannerItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView bannerImage) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout root. A true attachToParent then
    // adds it manually and needs a non-null parent.
    View root = inflater.inflate(R.layout.home_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBannerItemBinding bind(@NonNull View rootView) {
    ImageView bannerImage = ViewBindings.findChildViewById(rootView, R.id.banner_image);
    // Only reached when the ImageView is absent. The message carries the id's resource name, not
    // its integer value.
    if (bannerImage == null) {
      String missingId = rootView.getResources().getResourceName(R.id.banner_image);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new HomeBannerItemBinding((FrameLayout) rootView, bannerImage);
  }
}
