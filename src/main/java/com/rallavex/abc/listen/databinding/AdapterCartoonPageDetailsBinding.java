/*
 * Binds the adapter_cartoon_page_details layout: a ConstraintLayout root with a
 * BLConstraintLayout, two ImageTextView controls and two TextViews. inflate builds the tree and
 * hands it to bind, which requires all five views, so each field is non-null once an instance
 * exists; a missing one aborts with a NullPointerException naming its id.
 */
package com.rallavex.abc.listen.databinding;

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
import com.rallavex.abc.listen.R;
import com.noober.background.view.BLConstraintLayout;

public final class AdapterCartoonPageDetailsBinding implements ViewBinding {
  /**
   * bind casts the passed root to ConstraintLayout, so a root of another class fails with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLConstraintLayout bclBg;

  @NonNull
  public final ImageTextView itvAudio;

  @NonNull
  public final ImageTextView itvVideo;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  private AdapterCartoonPageDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLConstraintLayout bclBg, @NonNull ImageTextView itvAudio,
      @NonNull ImageTextView itvVideo, @NonNull TextView tvDesc, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.bclBg = bclBg;
    this.itvAudio = itvAudio;
    this.itvVideo = itvVideo;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCartoonPageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; the root is attached afterwards by
   * addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static AdapterCartoonPageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_cartoon_page_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run bclBg, itvAudio, itvVideo, tvDesc, tvName; if itvVideo and tvDesc are both absent,
   * the message names itvVideo because the block is left at the first failure.
   */
  @NonNull
  public static AdapterCartoonPageDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bclBg;
      BLConstraintLayout bclBg = ViewBindings.findChildViewById(rootView, id);
      if (bclBg == null) {
        break missingId;
      }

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

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all five lookups found their views.
      return new AdapterCartoonPageDetailsBinding((ConstraintLayout) rootView, bclBg, itvAudio,
          itvVideo, tvDesc, tvName);
    }
    // The id resolves to a name ending in ":id/" plus the view's id name, such as ":id/bclBg".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
