/*
 * Binds the video player layout's views to typed fields. inflate inflates
 * R.layout.layout_video_player, optionally attaches it, and passes the root to bind. bind finds
 * twenty-six child views by id and builds the binding only when all of them exist. Compared with
 * the audio player binding it adds backTiny, bottomProgressbar, two CardViews, loading,
 * lockScreen, smallClose and itvScreen, and its itvLoop is a plain ImageView rather than an
 * ImageTextView. A missing view throws with that view's resource name, and a root that is not a
 * ConstraintLayout throws a ClassCastException.
 */
package com.rallavex.abc.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallavex.abc.common.R;

import moe.codeest.enviews.ENDownloadView;

public final class LayoutVideoPlayerBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. It is the container under which every public field was
   * searched.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backTiny;

  @NonNull
  public final ProgressBar bottomProgressbar;

  @NonNull
  public final ConstraintLayout clScreen;

  @NonNull
  public final TextView current;

  @NonNull
  public final CardView cvChangeDevice;

  @NonNull
  public final CardView cvFinishDevice;

  @NonNull
  public final ImageView imgSpeed;

  @NonNull
  public final ImageView imgTimer;

  @NonNull
  public final ImageView itvDisLike;

  @NonNull
  public final ImageView itvLike;

  @NonNull
  public final ImageView itvLoop;

  @NonNull
  public final ImageView itvScreen;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutTop;

  /**
   * Typed as the enviews ENDownloadView, so the layout's loading view must be of that class for
   * bind to succeed.
   */
  @NonNull
  public final ENDownloadView loading;

  @NonNull
  public final ImageView lockScreen;

  @NonNull
  public final ImageView next;

  @NonNull
  public final ImageView previous;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final ImageView smallClose;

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

  /**
   * Reached only from bind, with every argument already checked non-null. The argument order must
   * match the call in bind exactly: many parameters share the ImageView type, so a swapped pair
   * would still compile and silently bind the wrong views.
   */
  private LayoutVideoPlayerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backTiny, @NonNull ProgressBar bottomProgressbar,
      @NonNull ConstraintLayout clScreen, @NonNull TextView current,
      @NonNull CardView cvChangeDevice, @NonNull CardView cvFinishDevice,
      @NonNull ImageView imgSpeed, @NonNull ImageView imgTimer, @NonNull ImageView itvDisLike,
      @NonNull ImageView itvLike, @NonNull ImageView itvLoop, @NonNull ImageView itvScreen,
      @NonNull ConstraintLayout layoutBottom, @NonNull ConstraintLayout layoutTop,
      @NonNull ENDownloadView loading, @NonNull ImageView lockScreen, @NonNull ImageView next,
      @NonNull ImageView previous, @NonNull SeekBar progress, @NonNull ImageView smallClose,
      @NonNull ImageView start, @NonNull RelativeLayout surfaceContainer,
      @NonNull RelativeLayout thumb, @NonNull TextView title, @NonNull TextView total) {
    this.rootView = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.bottomProgressbar = bottomProgressbar;
    this.clScreen = clScreen;
    this.current = current;
    this.cvChangeDevice = cvChangeDevice;
    this.cvFinishDevice = cvFinishDevice;
    this.imgSpeed = imgSpeed;
    this.imgTimer = imgTimer;
    this.itvDisLike = itvDisLike;
    this.itvLike = itvLike;
    this.itvLoop = itvLoop;
    this.itvScreen = itvScreen;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.loading = loading;
    this.lockScreen = lockScreen;
    this.next = next;
    this.previous = previous;
    this.progress = progress;
    this.smallClose = smallClose;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.title = title;
    this.total = total;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance that was passed to bind. No views are created or re-inflated here.
    return rootView;
  }

  @NonNull
  public static LayoutVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root has no container layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, which bind then
    // casts. The parent is used only to build layout params.
    View root = inflater.inflate(R.layout.layout_video_player, parent, false);
    // Calling with attachToParent true and a null parent throws a NullPointerException from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing view is reported after the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static LayoutVideoPlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Every required view is looked up inside this block. A break skips the return and goes to the
    // error path, with id pointing at the view that was absent.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Lookups are sequential, so a missing back_tiny is reported only when back was found.
      id = R.id.back_tiny;
      ImageView backTiny = ViewBindings.findChildViewById(rootView, id);
      if (backTiny == null) {
        break missingId;
      }

      id = R.id.bottom_progressbar;
      // This ProgressBar is a separate view from the SeekBar progress looked up later, and both
      // must be present.
      ProgressBar bottomProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgressbar == null) {
        break missingId;
      }

      id = R.id.clScreen;
      ConstraintLayout clScreen = ViewBindings.findChildViewById(rootView, id);
      if (clScreen == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.cvChangeDevice;
      // findChildViewById returns the view cast to the variable's type. A view with this id that
      // is not a CardView therefore throws a ClassCastException instead of the missing-view error.
      CardView cvChangeDevice = ViewBindings.findChildViewById(rootView, id);
      if (cvChangeDevice == null) {
        break missingId;
      }

      id = R.id.cvFinishDevice;
      CardView cvFinishDevice = ViewBindings.findChildViewById(rootView, id);
      if (cvFinishDevice == null) {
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

      id = R.id.itvDisLike;
      ImageView itvDisLike = ViewBindings.findChildViewById(rootView, id);
      if (itvDisLike == null) {
        break missingId;
      }

      id = R.id.itvLike;
      ImageView itvLike = ViewBindings.findChildViewById(rootView, id);
      if (itvLike == null) {
        break missingId;
      }

      id = R.id.itvLoop;
      ImageView itvLoop = ViewBindings.findChildViewById(rootView, id);
      if (itvLoop == null) {
        break missingId;
      }

      id = R.id.itvScreen;
      ImageView itvScreen = ViewBindings.findChildViewById(rootView, id);
      if (itvScreen == null) {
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

      id = R.id.loading;
      // The same typed-lookup rule applies here: a loading view of any class other than
      // ENDownloadView fails at this assignment.
      ENDownloadView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lock_screen;
      ImageView lockScreen = ViewBindings.findChildViewById(rootView, id);
      if (lockScreen == null) {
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

      id = R.id.small_close;
      ImageView smallClose = ViewBindings.findChildViewById(rootView, id);
      if (smallClose == null) {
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

      // The root is cast only after all twenty-six lookups succeed, so a wrong root type shows up
      // as a ClassCastException only when every child exists.
      return new LayoutVideoPlayerBinding((ConstraintLayout) rootView, back, backTiny,
          bottomProgressbar, clScreen, current, cvChangeDevice, cvFinishDevice, imgSpeed, imgTimer,
          itvDisLike, itvLike, itvLoop, itvScreen, layoutBottom, layoutTop, loading, lockScreen,
          next, previous, progress, smallClose, start, surfaceContainer, thumb, title, total);
    }
    // id was assigned just before the lookup that failed. For example, if small_close alone were
    // missing, id holds R.id.small_close and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the resource name so the missing view can be identified
    // from the message alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
