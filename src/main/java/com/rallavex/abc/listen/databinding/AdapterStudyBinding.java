/*
 * Binds the adapter_study layout, whose root is a BLConstraintLayout, to two ImageTextView
 * controls and a TextView. inflate builds the tree and passes it to bind, which requires all three
 * views, so each field is non-null on any instance and a missing one ends in an exception naming
 * its id.
 */
package com.rallavex.abc.listen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallavex.abc.common.views.ImageTextView;
import com.rallavex.abc.listen.R;
import com.noober.background.view.BLConstraintLayout;

public final class AdapterStudyBinding implements ViewBinding {
  /**
   * bind casts the passed root to BLConstraintLayout, so a root of another class fails with a
   * ClassCastException.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final ImageTextView itvAudio;

  @NonNull
  public final ImageTextView itvVideo;

  @NonNull
  public final TextView tvName;

  private AdapterStudyBinding(@NonNull BLConstraintLayout rootView,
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
  public static AdapterStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; attaching is done afterwards with
   * addView, which needs parent to be non-null when attachToParent is true.
   */
  @NonNull
  public static AdapterStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStudyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run itvAudio, itvVideo, tvName; if itvAudio and tvName are both absent, only itvAudio
    // is named.
    missingId: {
      id = R.id.itvAudio;
      ImageTextView itvAudio = ViewBindings.findChildViewById(rootView, id);
      if (itvAudio == null) {
        break missingId;
      }

      id = R.id.itvVideo;
      ImageTextView itvVideo = ViewBindings.findChildViewById(rootView, id);
      if (itvVideo == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all three lookups found their views.
      return new AdapterStudyBinding((BLConstraintLayout) rootView, itvAudio, itvVideo, tvName);
    }
    // Resolves the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
