/*
 * Holds typed references to the views of the fragment_study_study layout, whose root is a
 * NestedScrollView. Both inflate methods build a detached view tree, attach it to a parent only
 * when asked, and pass it to bind, the one place where each field is looked up; the private
 * constructor only stores what bind found. bind checks the thirty-three child views one at a time
 * and throws a NullPointerException naming the first id it cannot find, so a binding is either
 * built with every view present or not built at all.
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
 * Every view field is public, final and NonNull, and bind keeps that promise by refusing to
 * construct an instance when any lookup returns null.
 */
public final class FragmentStudyStudyBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with its NestedScrollView type, so callers need no
   * cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BLConstraintLayout bclTipsAudioPlay;

  @NonNull
  public final BLConstraintLayout bclTipsVideoPlay;

  @NonNull
  public final BLConstraintLayout bclWeekAi;

  @NonNull
  public final BLConstraintLayout bclWeekExecises;

  @NonNull
  public final BLConstraintLayout bclWeekExpand;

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
  public final CardView cvWeekClass;

  @NonNull
  public final CardView cvWeekPoint;

  @NonNull
  public final ImageView imgTipsAudio;

  @NonNull
  public final ImageView imgTipsVideo;

  @NonNull
  public final ImageTextView itvTipsAudioPlay;

  @NonNull
  public final ImageTextView itvTipsVideoPlay;

  @NonNull
  public final ImageTextView itvWeekDownAi;

  @NonNull
  public final ImageTextView itvWeekDownExecises;

  @NonNull
  public final ImageTextView itvWeekDownExpand;

  @NonNull
  public final ImageTextView itvWeekLookAi;

  @NonNull
  public final ImageTextView itvWeekLookExecises;

  @NonNull
  public final ImageTextView itvWeekLookExpand;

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

  @NonNull
  public final TextView tvWeekName;

  /**
   * Private so that instances come only from bind, after every argument has passed its null check;
   * the argument order must match the call at the end of bind, because many neighbours share a
   * type and a swapped pair would still compile.
   */
  private FragmentStudyStudyBinding(@NonNull NestedScrollView rootView,
      @NonNull BLConstraintLayout bclTipsAudioPlay, @NonNull BLConstraintLayout bclTipsVideoPlay,
      @NonNull BLConstraintLayout bclWeekAi, @NonNull BLConstraintLayout bclWeekExecises,
      @NonNull BLConstraintLayout bclWeekExpand, @NonNull BLView blvTipsProgressAudio,
      @NonNull BLView blvTipsProgressVideo, @NonNull BLView blvTipsProgressWeek,
      @NonNull BLTextView btvUpdate, @NonNull CardView cvStatistics, @NonNull CardView cvWeekClass,
      @NonNull CardView cvWeekPoint, @NonNull ImageView imgTipsAudio,
      @NonNull ImageView imgTipsVideo, @NonNull ImageTextView itvTipsAudioPlay,
      @NonNull ImageTextView itvTipsVideoPlay, @NonNull ImageTextView itvWeekDownAi,
      @NonNull ImageTextView itvWeekDownExecises, @NonNull ImageTextView itvWeekDownExpand,
      @NonNull ImageTextView itvWeekLookAi, @NonNull ImageTextView itvWeekLookExecises,
      @NonNull ImageTextView itvWeekLookExpand, @NonNull ProgressBar pbAudio,
      @NonNull ProgressBar pbVideo, @NonNull ProgressBar pbWeek, @NonNull RecyclerView rvCourse,
      @NonNull TextView tvAudioFinish, @NonNull TextView tvTipsAudioTitle,
      @NonNull TextView tvTipsCourse, @NonNull TextView tvTipsProgressWeek,
      @NonNull TextView tvTipsVideoTitle, @NonNull TextView tvVideoFinish,
      @NonNull TextView tvWeekName) {
    this.rootView = rootView;
    this.bclTipsAudioPlay = bclTipsAudioPlay;
    this.bclTipsVideoPlay = bclTipsVideoPlay;
    this.bclWeekAi = bclWeekAi;
    this.bclWeekExecises = bclWeekExecises;
    this.bclWeekExpand = bclWeekExpand;
    this.blvTipsProgressAudio = blvTipsProgressAudio;
    this.blvTipsProgressVideo = blvTipsProgressVideo;
    this.blvTipsProgressWeek = blvTipsProgressWeek;
    this.btvUpdate = btvUpdate;
    this.cvStatistics = cvStatistics;
    this.cvWeekClass = cvWeekClass;
    this.cvWeekPoint = cvWeekPoint;
    this.imgTipsAudio = imgTipsAudio;
    this.imgTipsVideo = imgTipsVideo;
    this.itvTipsAudioPlay = itvTipsAudioPlay;
    this.itvTipsVideoPlay = itvTipsVideoPlay;
    this.itvWeekDownAi = itvWeekDownAi;
    this.itvWeekDownExecises = itvWeekDownExecises;
    this.itvWeekDownExpand = itvWeekDownExpand;
    this.itvWeekLookAi = itvWeekLookAi;
    this.itvWeekLookExecises = itvWeekLookExecises;
    this.itvWeekLookExpand = itvWeekLookExpand;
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

  /**
   * Narrows the ViewBinding return type to NestedScrollView; this is the view a fragment or
   * container should add or return.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, LayoutInflater has no container to
   * build layout params for the root from.
   */
  @NonNull
  public static FragmentStudyStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is wanted, so inflate returns the layout's
    // own root rather than the parent, and the parent only supplies layout params; bind needs that
    // root to find the children and to cast it.
    View root = inflater.inflate(R.layout.fragment_study_study, parent, false);
    // Attaching is done by hand after inflation; a non-null parent is required whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds these ids, not only one made by inflate here; the lookups
   * run in field order, and the root must be a NestedScrollView or the cast at the end throws
   * ClassCastException after all lookups have succeeded.
   */
  @NonNull
  public static FragmentStudyStudyBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with id naming that view.
    int id;
    // Using a labelled block gives one throw site: every failed check does break missingId, which
    // skips the return at the end, and id still holds the value set just before the failed lookup.
    missingId: {
      // Example: if this first lookup finds nothing, id stays R.id.bclTipsAudioPlay and none of
      // the other thirty-two lookups run.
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

      id = R.id.bclWeekAi;
      BLConstraintLayout bclWeekAi = ViewBindings.findChildViewById(rootView, id);
      if (bclWeekAi == null) {
        break missingId;
      }

      id = R.id.bclWeekExecises;
      BLConstraintLayout bclWeekExecises = ViewBindings.findChildViewById(rootView, id);
      if (bclWeekExecises == null) {
        break missingId;
      }

      id = R.id.bclWeekExpand;
      BLConstraintLayout bclWeekExpand = ViewBindings.findChildViewById(rootView, id);
      if (bclWeekExpand == null) {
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

      // findChildViewById is generic, so the expected type comes from the variable; a view that
      // has this id but is not a CardView fails with ClassCastException at this assignment, not
      // with the null check below.
      id = R.id.cvStatistics;
      CardView cvStatistics = ViewBindings.findChildViewById(rootView, id);
      if (cvStatistics == null) {
        break missingId;
      }

      id = R.id.cvWeekClass;
      CardView cvWeekClass = ViewBindings.findChildViewById(rootView, id);
      if (cvWeekClass == null) {
        break missingId;
      }

      id = R.id.cvWeekPoint;
      CardView cvWeekPoint = ViewBindings.findChildViewById(rootView, id);
      if (cvWeekPoint == null) {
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

      // The itvWeek views come in Down and Look pairs for Ai, Execises and Expand, but each is
      // checked on its own, so a layout lacking just one of them fails with that single id.
      id = R.id.itvWeekDownAi;
      ImageTextView itvWeekDownAi = ViewBindings.findChildViewById(rootView, id);
      if (itvWeekDownAi == null) {
        break missingId;
      }

      id = R.id.itvWeekDownExecises;
      ImageTextView itvWeekDownExecises = ViewBindings.findChildViewById(rootView, id);
      if (itvWeekDownExecises == null) {
        break missingId;
      }

      id = R.id.itvWeekDownExpand;
      ImageTextView itvWeekDownExpand = ViewBindings.findChildViewById(rootView, id);
      if (itvWeekDownExpand == null) {
        break missingId;
      }

      id = R.id.itvWeekLookAi;
      ImageTextView itvWeekLookAi = ViewBindings.findChildViewById(rootView, id);
      if (itvWeekLookAi == null) {
        break missingId;
      }

      id = R.id.itvWeekLookExecises;
      ImageTextView itvWeekLookExecises = ViewBindings.findChildViewById(rootView, id);
      if (itvWeekLookExecises == null) {
        break missingId;
      }

      id = R.id.itvWeekLookExpand;
      ImageTextView itvWeekLookExpand = ViewBindings.findChildViewById(rootView, id);
      if (itvWeekLookExpand == null) {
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

      // Only the reference is stored; this class sets no adapter or layout manager on rvCourse.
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

      // The one id here spelled differently from its field, tv_week_name for tvWeekName; renaming
      // either side means changing this lookup to match.
      id = R.id.tv_week_name;
      TextView tvWeekName = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekName == null) {
        break missingId;
      }

      // Reached only when all thirty-three lookups returned non-null, so every NonNull field is
      // filled.
      return new FragmentStudyStudyBinding((NestedScrollView) rootView, bclTipsAudioPlay,
          bclTipsVideoPlay, bclWeekAi, bclWeekExecises, bclWeekExpand, blvTipsProgressAudio,
          blvTipsProgressVideo, blvTipsProgressWeek, btvUpdate, cvStatistics, cvWeekClass,
          cvWeekPoint, imgTipsAudio, imgTipsVideo, itvTipsAudioPlay, itvTipsVideoPlay, itvWeekDownAi,
          itvWeekDownExecises, itvWeekDownExpand, itvWeekLookAi, itvWeekLookExecises,
          itvWeekLookExpand, pbAudio, pbVideo, pbWeek, rvCourse, tvAudioFinish, tvTipsAudioTitle,
          tvTipsCourse, tvTipsProgressWeek, tvTipsVideoTitle, tvVideoFinish, tvWeekName);
    }
    // Resources.getResourceName turns the int id into its package:type/entry name, so the message
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout lacking only tv_week_name passes the first thirty-two checks, breaks at
    // the last one, and fails here with that id's name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
