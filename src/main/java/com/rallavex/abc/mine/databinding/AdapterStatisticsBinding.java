/*
 * Exposes the adapter_statistics layout as typed fields: two ImageTextView children and three
 * labels (tvAudioTime, tvDate, tvVideoTime) under a ConstraintLayout root. Inflation goes through
 * inflate, which always ends in bind. bind checks the five ids in declaration order, and reaching
 * the constructor needs every one of them. Callers then read the fields directly, with no further
 * lookups, and use getRoot as the row view.
 */
package com.rallavex.abc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallavex.abc.common.views.ImageTextView;
import com.rallavex.abc.mine.R;

public final class AdapterStatisticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageTextView itvAudio;

  @NonNull
  public final ImageTextView itvVideo;

  @NonNull
  public final TextView tvAudioTime;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvVideoTime;

  private AdapterStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageTextView itvAudio, @NonNull ImageTextView itvVideo,
      @NonNull TextView tvAudioTime, @NonNull TextView tvDate, @NonNull TextView tvVideoTime) {
    this.rootView = rootView;
    this.itvAudio = itvAudio;
    this.itvVideo = itvVideo;
    this.tvAudioTime = tvAudioTime;
    this.tvDate = tvDate;
    this.tvVideoTime = tvVideoTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is the layout root itself, which bind casts; with
    // attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.adapter_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStatisticsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported by name.
    int id;
    missingId: {
      // These ids are referenced exactly as declared (camelCase here, unlike the snake_case ids of
      // the sibling item layout), so renaming one in the layout stops this line from compiling.
      id = R.id.itvAudio;
      // The typed assignment casts whatever view carries this id; a view of another class raises
      // ClassCastException instead of the missing-view error.
      ImageTextView itvAudio = ViewBindings.findChildViewById(rootView, id);
      if (itvAudio == null) {
        break missingId;
      }

      id = R.id.itvVideo;
      ImageTextView itvVideo = ViewBindings.findChildViewById(rootView, id);
      if (itvVideo == null) {
        break missingId;
      }

      id = R.id.tvAudioTime;
      TextView tvAudioTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioTime == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvVideoTime;
      TextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new AdapterStatisticsBinding((ConstraintLayout) rootView, itvAudio, itvVideo,
          tvAudioTime, tvDate, tvVideoTime);
    }
    // Example: if tvAudioTime and tvVideoTime are both missing, the search stops at tvAudioTime,
    // since it comes first, and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
