/*
 * Wraps the views of the view_dialog_video_volume layout, an inner LinearLayout and a progress bar
 * under a LinearLayout root. Inflating goes through bind, which resolves content then
 * volume_progressbar by id and throws a NullPointerException with the resource name of the first
 * one missing.
 */
package com.rallavex.abc.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallavex.abc.common.R;

public final class ViewDialogVideoVolumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by id below the root, not taken from the root, even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ProgressBar volumeProgressbar;

  private ViewDialogVideoVolumeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout content, @NonNull ProgressBar volumeProgressbar) {
    this.rootView = rootView;
    this.content = content;
    this.volumeProgressbar = volumeProgressbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogVideoVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogVideoVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given but attachToParent false, only the root's layout params come from it;
    // attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.view_dialog_video_volume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogVideoVolumeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.volume_progressbar;
      ProgressBar volumeProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (volumeProgressbar == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException at the cast.
      return new ViewDialogVideoVolumeBinding((LinearLayout) rootView, content, volumeProgressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
