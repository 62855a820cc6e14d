/*
 * Gives typed, non-null access to the adapter_favorite_item layout: two ImageTextView children, a
 * name label and a BLConstraintLayout root. Both inflate overloads end in bind. bind resolves
 * itv_audio, itv_video and tv_name in that order and stops at the first one absent. It constructs
 * the holder only after all three are found, so a live instance never has a missing field.
 */
package com.rallavex.abc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallavex.abc.common.views.ImageTextView;
import com.rallavex.abc.mine.R;
import com.noober.background.view.BLConstraintLayout;

public final class AdapterFavoriteItemBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final ImageTextView itvAudio;

  @NonNull
  public final ImageTextView itvVideo;

  @NonNull
  public final TextView tvName;

  private AdapterFavoriteItemBinding(@NonNull BLConstraintLayout rootView,
      @NonNull ImageTextView itvAudio, @NonNull ImageTextView itvVideo, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.itvAudio = itvAudio;
    this.itvVideo = itvVideo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFavoriteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFavoriteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the layout root as the returned view for bind; attaching
    // happens separately, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_favorite_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFavoriteItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported by name.
    int id;
    missingId: {
      id = R.id.itv_audio;
      ImageTextView itvAudio = ViewBindings.findChildViewById(rootView, id);
      if (itvAudio == null) {
        break missingId;
      }

      id = R.id.itv_video;
      ImageTextView itvVideo = ViewBindings.findChildViewById(rootView, id);
      if (itvVideo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a BLConstraintLayout, or this cast throws ClassCastException before any
      // holder exists.
      return new AdapterFavoriteItemBinding((BLConstraintLayout) rootView, itvAudio, itvVideo,
          tvName);
    }
    // Example: with itv_audio present and itv_video absent, id still holds R.id.itv_video, and
    // tv_name is never searched, so only itv_video is named in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
