/*
 * Holds typed references to the views of the audio player layout so callers can use them without
 * repeated id lookups. Both inflate methods inflate R.layout.layout_audio_player and pass the root
 * to bind. bind finds eighteen child views by id, checks that each is present, and passes them
 * with the root to the private constructor. The root must be a ConstraintLayout and every listed
 * child must exist, otherwise bind throws, so a partial binding is never returned.
 */
package com.rallavex.abc.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallavex.abc.common.R;
import com.rallavex.abc.common.views.ImageTextView;

public final class LayoutAudioPlayerBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, exposed only through getRoot. Every public field below
   * is a descendant of it that bind found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView imgChange;

  @NonNull
  public final ImageView imgDisLike;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final ImageView imgSpeed;

  @NonNull
  public final ImageView imgTimer;

  @NonNull
  public final ImageTextView itvLoop;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final ImageView next;

  @NonNull
  public final ImageView previous;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final ImageView start;

  @NonNull
  public final RelativeLayout surfaceContainer;

  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  private LayoutAudioPlayerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull TextView current, @NonNull ImageView imgChange, @NonNull ImageView imgDisLike,
      @NonNull ImageView imgLike, @NonNull ImageView imgSpeed, @NonNull ImageView imgTimer,
      @NonNull ImageTextView itvLoop, @NonNull ConstraintLayout layoutBottom,
      @NonNull ConstraintLayout layoutTop, @NonNull ImageView next, @NonNull ImageView previous,
      @NonNull SeekBar progress, @NonNull ImageView start,
      @NonNull RelativeLayout surfaceContainer, @NonNull RelativeLayout thumb,
      @NonNull TextView title, @NonNull TextView total) {
    this.rootView = rootView;
    this.back = back;
    this.current = current;
    this.imgChange = imgChange;
    this.imgDisLike = imgDisLike;
    this.imgLike = imgLike;
    this.imgSpeed = imgSpeed;
    this.imgTimer = imgTimer;
    this.itvLoop = itvLoop;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.next = next;
    this.previous = previous;
    this.progress = progress;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.title = title;
    this.total = total;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, so callers can set it as content or
    // add it to a container.
    return rootView;
  }

  @NonNull
  public static LayoutAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached, so
    // the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater creates layout params suited to that parent type.
    // attachToRoot is always false here, and any attaching happens in the next step.
    View root = inflater.inflate(R.layout.layout_audio_player, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if a view is missing the exception is thrown after
    // the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutAudioPlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // The labeled block is left through break only when a lookup returns null. Reaching its return
    // means all eighteen views were found.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. If both back and current were
      // absent, the error would name back.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.imgChange;
      ImageView imgChange = ViewBindings.findChildViewById(rootView, id);
      if (imgChange == null) {
        break missingId;
      }

      id = R.id.img_disLike;
      ImageView imgDisLike = ViewBindings.findChildViewById(rootView, id);
      if (imgDisLike == null) {
        break missingId;
      }

      id = R.id.img_like;
      ImageView imgLike = ViewBindings.findChildViewById(rootView, id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.img_speed;
      ImageView imgSpeed = ViewBindings.findChildViewById(rootView, id);
      if (imgSpeed == null) {
        break missingId;
      }

      id = R.id.img_timer;
      ImageView imgTimer = ViewBindings.findChildViewById(rootView, id);
      if (imgTimer == null) {
        break missingId;
      }

      id = R.id.itvLoop;
      // findChildViewById returns the view typed to the receiving variable. A view with this id
      // that is not an ImageTextView therefore fails here with a ClassCastException rather than
      // the missing-view error.
      ImageTextView itvLoop = ViewBindings.findChildViewById(rootView, id);
      if (itvLoop == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.previous;
      ImageView previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      RelativeLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout. Any other root
      // type throws ClassCastException here, but only after all child lookups have passed.
      return new LayoutAudioPlayerBinding((ConstraintLayout) rootView, back, current, imgChange,
          imgDisLike, imgLike, imgSpeed, imgTimer, itvLoop, layoutBottom, layoutTop, next,
          previous, progress, start, surfaceContainer, thumb, title, total);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, which keeps the @NonNull return contract
    // of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
