/*
 * Binds the fragment_study_spell layout to 22 child views under a NestedScrollView root. Most
 * fields come in audio and video pairs, plus a set of week fields, a course list, a card and an
 * update button. Both inflate paths end in bind. bind resolves every id in declaration order and
 * passes the results to the private constructor. It throws on the first missing id, so a returned
 * binding always holds all 22 views.
 */
package com.rallavex.abc.listen.databinding;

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
import com.rallavex.abc.listen.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

/**
 * Unlike the ConstraintLayout-rooted bindings in this package, the root here is a
 * NestedScrollView, so getRoot and the cast in bind use that type.
 */
public final class FragmentStudySpellBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same view passed to bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The binding only holds references. It sets no text, progress, visibility or listeners on any
   * of these views.
   */
  @NonNull
  public final BLConstraintLayout bclTipsAudioPlay;

  @NonNull
  public final BLConstraintLayout bclTipsVideoPlay;

  @NonNull
  public final BLView blvTipsProgressAudio;

  @NonNull
  public final BLView blvTipsProgressVideo;

  @NonNull
  public final BLView blvTipsProgressWeek;

  @NonNull
  public final BLTextView btvUpdate;

  @NonNull
  public final CardView cvStatistics;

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

  @NonNull
  public final ProgressBar pbVideo;

  @NonNull
  public final ProgressBar pbWeek;

  @NonNull
  public final RecyclerView rvCourse;

  @NonNull
  public final TextView tvAudioFinish;

  @NonNull
  public final TextView tvTipsAudioTitle;

  @NonNull
  public final TextView tvTipsCourse;

  @NonNull
  public final TextView tvTipsProgressWeek;

  @NonNull
  public final TextView tvTipsVideoTitle;

  @NonNull
  public final TextView tvVideoFinish;

  /**
   * This is the one field whose id does not share its name: it is looked up as R.id.tv_week_name.
   * Renaming that id in the layout means changing the lookup in bind.
   */
  @NonNull
  public final TextView tvWeekName;

  /**
   * Twenty-three parameters matched by position to the call in bind. Several share a type: seven
   * TextViews, three BLViews, three ProgressBars, and two each of BLConstraintLayout, ImageView
   * and ImageTextView. Swapping two of the same type compiles but binds the wrong views.
   */
  private FragmentStudySpellBinding(@NonNull NestedScrollView rootView,
      @NonNull BLConstraintLayout bclTipsAudioPlay, @NonNull BLConstraintLayout bclTipsVideoPlay,
      @NonNull BLView blvTipsProgressAudio, @NonNull BLView blvTipsProgressVideo,
      @NonNull BLView blvTipsProgressWeek, @NonNull BLTextView btvUpdate,
      @NonNull CardView cvStatistics, @NonNull ImageView imgTipsAudio,
      @NonNull ImageView imgTipsVideo, @NonNull ImageTextView itvTipsAudioPlay,
      @NonNull ImageTextView itvTipsVideoPlay, @NonNull ProgressBar pbAudio,
      @NonNull ProgressBar pbVideo, @NonNull ProgressBar pbWeek, @NonNull RecyclerView rvCourse,
      @NonNull TextView tvAudioFinish, @NonNull TextView tvTipsAudioTitle,
      @NonNull TextView tvTipsCourse, @NonNull TextView tvTipsProgressWeek,
      @NonNull TextView tvTipsVideoTitle, @NonNull TextView tvVideoFinish,
      @NonNull TextView tvWeekName) {
    this.rootView = rootView;
    this.bclTipsAudioPlay = bclTipsAudioPlay;
    this.bclTipsVideoPlay = bclTipsVideoPlay;
    this.blvTipsProgressAudio = blvTipsProgressAudio;
    this.blvTipsProgressVideo = blvTipsProgressVideo;
    this.blvTipsProgressWeek = blvTipsProgressWeek;
    this.btvUpdate = btvUpdate;
    this.cvStatistics = cvStatistics;
    this.imgTipsAudio = imgTipsAudio;
    this.imgTipsVideo = imgTipsVideo;
    this.itvTipsAudioPlay = itvTipsAudioPlay;
    this.itvTipsVideoPlay = itvTipsVideoPlay;
    this.pbAudio = pbAudio;
    this.pbVideo = pbVideo;
    this.pbWeek = pbWeek;
    this.rvCourse = rvCourse;
    this.tvAudioFinish = tvAudioFinish;
    this.tvTipsAudioTitle = tvTipsAudioTitle;
    this.tvTipsCourse = tvTipsCourse;
    this.tvTipsProgressWeek = tvTipsProgressWeek;
    this.tvTipsVideoTitle = tvTipsVideoTitle;
    this.tvVideoFinish = tvVideoFinish;
    this.tvWeekName = tvWeekName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudySpellBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudySpellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. A true attachToParent then adds the root by hand,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_study_spell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudySpellBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // Example: if both pbVideo and tvWeekName are absent, the break happens at pbVideo, the 13th
      // lookup. tvWeekName is never looked up, and only pbVideo is named.
      id = R.id.bclTipsAudioPlay;
      BLConstraintLayout bclTipsAudioPlay = ViewBindings.findChildViewById(rootView, id);
      if (bclTipsAudioPlay == null) {
        break missingId;
      }

      id = R.id.bclTipsVideoPlay;
      BLConstraintLayout bclTipsVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (bclTipsVideoPlay == null) {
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

      id = R.id.cvStatistics;
      CardView cvStatistics = ViewBindings.findChildViewById(rootView, id);
      if (cvStatistics == null) {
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
      // ImageTextView lookups fail with a ClassCastException rather than the missing-view message
      // if the id is on a plain view of another class.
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

      id = R.id.pbVideo;
      ProgressBar pbVideo = ViewBindings.findChildViewById(rootView, id);
      if (pbVideo == null) {
        break missingId;
      }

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

      id = R.id.tvAudioFinish;
      TextView tvAudioFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioFinish == null) {
        break missingId;
      }

      id = R.id.tvTipsAudioTitle;
      TextView tvTipsAudioTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsAudioTitle == null) {
        break missingId;
      }

      id = R.id.tvTipsCourse;
      TextView tvTipsCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsCourse == null) {
        break missingId;
      }

      id = R.id.tvTipsProgressWeek;
      TextView tvTipsProgressWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsProgressWeek == null) {
        break missingId;
      }

      id = R.id.tvTipsVideoTitle;
      TextView tvTipsVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsVideoTitle == null) {
        break missingId;
      }

      id = R.id.tvVideoFinish;
      TextView tvVideoFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoFinish == null) {
        break missingId;
      }

      // The id keeps its underscore form while the field is camel case. The message reports the
      // resource name tv_week_name, not the field name.
      id = R.id.tv_week_name;
      TextView tvWeekName = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekName == null) {
        break missingId;
      }

      // Reached only after all 22 lookups succeed. The cast requires the layout's root element to
      // be a NestedScrollView.
      return new FragmentStudySpellBinding((NestedScrollView) rootView, bclTipsAudioPlay,
          bclTipsVideoPlay, blvTipsProgressAudio, blvTipsProgressVideo, blvTipsProgressWeek,
          btvUpdate, cvStatistics, imgTipsAudio, imgTipsVideo, itvTipsAudioPlay, itvTipsVideoPlay,
          pbAudio, pbVideo, pbWeek, rvCourse, tvAudioFinish, tvTipsAudioTitle, tvTipsCourse,
          tvTipsProgressWeek, tvTipsVideoTitle, tvVideoFinish, tvWeekName);
    }
    // The id still holds the value of the lookup that failed, so getResourceName gives its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
