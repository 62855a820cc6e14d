/*
 * Binds the fragment_read_rate layout, whose root is a NestedScrollView, to typed fields for its
 * cards, progress bars, text views, images and a RecyclerView. The inflate overloads create the
 * view tree and pass it to bind, which looks up every child by id in a fixed sequence. Most
 * children are required, and the first one missing aborts with a NullPointerException naming its
 * id; the two ProgressBars pbRateBooks and pbVideo are optional and may be null in the finished
 * binding. The private constructor is reached only from bind, so every binding holds either a
 * found view or, for the optional pair, null.
 */
package com.rallavex.abc.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallavex.abc.common.views.ImageTextView;
import com.rallavex.abc.read.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

public final class FragmentReadRateBinding implements ViewBinding {
  /**
   * The scrolling root of the layout; getRoot returns it and bind sets it by casting the view
   * passed in, so the layout's top element must be a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BLConstraintLayout bclTipsAudioPlay;

  @NonNull
  public final BLConstraintLayout bclTipsReadStar;

  @NonNull
  public final BLView blvTipsProgressAudio;

  @NonNull
  public final BLView blvTipsProgressVideo;

  @NonNull
  public final BLView blvTipsProgressWeek;

  @NonNull
  public final BLTextView btvUpdate;

  @NonNull
  public final CardView cvReadCount;

  @NonNull
  public final ImageView imgTipsAudio;

  @NonNull
  public final ImageView imgTipsVideo;

  @NonNull
  public final ImageTextView itvTipsAudioPlay;

  @NonNull
  public final ImageTextView itvTipsVideoPlay;

  @NonNull
  public final ProgressBar pbAudio;

  /**
   * May be null: bind never checks this lookup, so the binding is still built when the layout has
   * no pb_rate_books view, and callers must test before using it.
   */
  @Nullable
  public final ProgressBar pbRateBooks;

  /**
   * Also optional: a layout without a pbVideo view yields null here instead of an exception,
   * unlike pbAudio and pbWeek, which are required.
   */
  @Nullable
  public final ProgressBar pbVideo;

  @NonNull
  public final ProgressBar pbWeek;

  @NonNull
  public final RecyclerView rvCourse;

  @NonNull
  public final TextView tvBooksFinishCount;

  @NonNull
  public final TextView tvBooksFinishTime;

  @NonNull
  public final TextView tvReadTotal;

  @NonNull
  public final TextView tvTipsBooksCount;

  @NonNull
  public final TextView tvTipsBooksTime;

  @NonNull
  public final TextView tvTipsCourse;

  @NonNull
  public final TextView tvWeekName;

  /**
   * The arguments follow the same order as the fields, and bind passes its local views in exactly
   * this sequence; reordering either side would assign views to the wrong fields without any
   * compile error where two neighbouring parameters share a type.
   */
  private FragmentReadRateBinding(@NonNull NestedScrollView rootView,
      @NonNull BLConstraintLayout bclTipsAudioPlay, @NonNull BLConstraintLayout bclTipsReadStar,
      @NonNull BLView blvTipsProgressAudio, @NonNull BLView blvTipsProgressVideo,
      @NonNull BLView blvTipsProgressWeek, @NonNull BLTextView btvUpdate,
      @NonNull CardView cvReadCount, @NonNull ImageView imgTipsAudio,
      @NonNull ImageView imgTipsVideo, @NonNull ImageTextView itvTipsAudioPlay,
      @NonNull ImageTextView itvTipsVideoPlay, @NonNull ProgressBar pbAudio,
      @Nullable ProgressBar pbRateBooks, @Nullable ProgressBar pbVideo, @NonNull ProgressBar pbWeek,
      @NonNull RecyclerView rvCourse, @NonNull TextView tvBooksFinishCount,
      @NonNull TextView tvBooksFinishTime, @NonNull TextView tvReadTotal,
      @NonNull TextView tvTipsBooksCount, @NonNull TextView tvTipsBooksTime,
      @NonNull TextView tvTipsCourse, @NonNull TextView tvWeekName) {
    this.rootView = rootView;
    this.bclTipsAudioPlay = bclTipsAudioPlay;
    this.bclTipsReadStar = bclTipsReadStar;
    this.blvTipsProgressAudio = blvTipsProgressAudio;
    this.blvTipsProgressVideo = blvTipsProgressVideo;
    this.blvTipsProgressWeek = blvTipsProgressWeek;
    this.btvUpdate = btvUpdate;
    this.cvReadCount = cvReadCount;
    this.imgTipsAudio = imgTipsAudio;
    this.imgTipsVideo = imgTipsVideo;
    this.itvTipsAudioPlay = itvTipsAudioPlay;
    this.itvTipsVideoPlay = itvTipsVideoPlay;
    this.pbAudio = pbAudio;
    this.pbRateBooks = pbRateBooks;
    this.pbVideo = pbVideo;
    this.pbWeek = pbWeek;
    this.rvCourse = rvCourse;
    this.tvBooksFinishCount = tvBooksFinishCount;
    this.tvBooksFinishTime = tvBooksFinishTime;
    this.tvReadTotal = tvReadTotal;
    this.tvTipsBooksCount = tvTipsBooksCount;
    this.tvTipsBooksTime = tvTipsBooksTime;
    this.tvTipsCourse = tvTipsCourse;
    this.tvWeekName = tvWeekName;
  }

  /**
   * Returns the NestedScrollView root, so a fragment can use it as its content view.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReadRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root is neither given parent
    // layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReadRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params, and attachToRoot is false so
    // the root is attached at most once, by addView below; passing attachToParent true with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.fragment_read_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReadRateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every required lookup writes id before searching and breaks on null, so control reaches the
    // error code below with id set to the first missing child; if bclTipsAudioPlay is present but
    // bcl_tips_read_star is not, the search stops at the second lookup and the message names
    // bcl_tips_read_star.
    missingId: {
      id = R.id.bclTipsAudioPlay;
      BLConstraintLayout bclTipsAudioPlay = ViewBindings.findChildViewById(rootView, id);
      if (bclTipsAudioPlay == null) {
        break missingId;
      }

      id = R.id.bcl_tips_read_star;
      BLConstraintLayout bclTipsReadStar = ViewBindings.findChildViewById(rootView, id);
      if (bclTipsReadStar == null) {
        break missingId;
      }

      id = R.id.blvTipsProgressAudio;
      BLView blvTipsProgressAudio = ViewBindings.findChildViewById(rootView, id);
      if (blvTipsProgressAudio == null) {
        break missingId;
      }

      id = R.id.blvTipsProgressVideo;
      BLView blvTipsProgressVideo = ViewBindings.findChildViewById(rootView, id);
      if (blvTipsProgressVideo == null) {
        break missingId;
      }

      id = R.id.blvTipsProgressWeek;
      BLView blvTipsProgressWeek = ViewBindings.findChildViewById(rootView, id);
      if (blvTipsProgressWeek == null) {
        break missingId;
      }

      id = R.id.btvUpdate;
      BLTextView btvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btvUpdate == null) {
        break missingId;
      }

      id = R.id.cv_read_count;
      CardView cvReadCount = ViewBindings.findChildViewById(rootView, id);
      if (cvReadCount == null) {
        break missingId;
      }

      id = R.id.imgTipsAudio;
      ImageView imgTipsAudio = ViewBindings.findChildViewById(rootView, id);
      if (imgTipsAudio == null) {
        break missingId;
      }

      id = R.id.imgTipsVideo;
      ImageView imgTipsVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgTipsVideo == null) {
        break missingId;
      }

      id = R.id.itvTipsAudioPlay;
      ImageTextView itvTipsAudioPlay = ViewBindings.findChildViewById(rootView, id);
      if (itvTipsAudioPlay == null) {
        break missingId;
      }

      id = R.id.itvTipsVideoPlay;
      ImageTextView itvTipsVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (itvTipsVideoPlay == null) {
        break missingId;
      }

      id = R.id.pbAudio;
      ProgressBar pbAudio = ViewBindings.findChildViewById(rootView, id);
      if (pbAudio == null) {
        break missingId;
      }

      // No null check follows, so a missing pb_rate_books never reaches the error path; id is
      // simply overwritten by the next lookup.
      id = R.id.pb_rate_books;
      ProgressBar pbRateBooks = ViewBindings.findChildViewById(rootView, id);

      // Same optional handling as pb_rate_books: a null result is kept and passed to the
      // constructor.
      id = R.id.pbVideo;
      ProgressBar pbVideo = ViewBindings.findChildViewById(rootView, id);

      // Required checks resume from here, so a missing pbWeek is still reported even though the
      // two lookups before it were allowed to return null.
      id = R.id.pbWeek;
      ProgressBar pbWeek = ViewBindings.findChildViewById(rootView, id);
      if (pbWeek == null) {
        break missingId;
      }

      id = R.id.rvCourse;
      RecyclerView rvCourse = ViewBindings.findChildViewById(rootView, id);
      if (rvCourse == null) {
        break missingId;
      }

      id = R.id.tv_books_finish_count;
      TextView tvBooksFinishCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBooksFinishCount == null) {
        break missingId;
      }

      id = R.id.tv_books_finish_time;
      TextView tvBooksFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBooksFinishTime == null) {
        break missingId;
      }

      id = R.id.tv_read_total;
      TextView tvReadTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvReadTotal == null) {
        break missingId;
      }

      id = R.id.tv_tips_books_count;
      TextView tvTipsBooksCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsBooksCount == null) {
        break missingId;
      }

      id = R.id.tv_tips_books_time;
      TextView tvTipsBooksTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsBooksTime == null) {
        break missingId;
      }

      id = R.id.tvTipsCourse;
      TextView tvTipsCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsCourse == null) {
        break missingId;
      }

      // This is the last required child; only after it is found does control fall through to
      // construct the binding.
      id = R.id.tv_week_name;
      TextView tvWeekName = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekName == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView, throwing ClassCastException if the view given to
      // bind has another type.
      return new FragmentReadRateBinding((NestedScrollView) rootView, bclTipsAudioPlay,
          bclTipsReadStar, blvTipsProgressAudio, blvTipsProgressVideo, blvTipsProgressWeek,
          btvUpdate, cvReadCount, imgTipsAudio, imgTipsVideo, itvTipsAudioPlay, itvTipsVideoPlay,
          pbAudio, pbRateBooks, pbVideo, pbWeek, rvCourse, tvBooksFinishCount, tvBooksFinishTime,
          tvReadTotal, tvTipsBooksCount, tvTipsBooksTime, tvTipsCourse, tvWeekName);
    }
    // getResourceName turns the integer id left by the break into its readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
