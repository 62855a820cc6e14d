/*
 * Binds the popup_voice_change layout, a BLConstraintLayout root with an ImageView, a RecyclerView
 * and a TextView. inflate builds the tree and hands its root to bind, which looks up imgClose,
 * rvVoice and tvTitle in that order. It stops at the first one absent and reports its resource
 * name in a NullPointerException. Callers then reach the views through the public final fields and
 * the root through getRoot.
 */
package com.rallavex.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallavex.abc.R;
import com.noober.background.view.BLConstraintLayout;

public final class PopupVoiceChangeBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView rvVoice;

  @NonNull
  public final TextView tvTitle;

  private PopupVoiceChangeBinding(@NonNull BLConstraintLayout rootView, @NonNull ImageView imgClose,
      @NonNull RecyclerView rvVoice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.rvVoice = rvVoice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupVoiceChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupVoiceChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout params, while attaching is left to the addView
    // call below.
    View root = inflater.inflate(R.layout.popup_voice_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupVoiceChangeBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Each break leaves the labelled block with id still holding the failed lookup, so the code
    // after the block runs only on failure. For example, if rvVoice is absent, imgClose was
    // already found and the error names rvVoice's id.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.rvVoice;
      RecyclerView rvVoice = ViewBindings.findChildViewById(rootView, id);
      if (rvVoice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a BLConstraintLayout, or this cast throws ClassCastException.
      return new PopupVoiceChangeBinding((BLConstraintLayout) rootView, imgClose, rvVoice, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
