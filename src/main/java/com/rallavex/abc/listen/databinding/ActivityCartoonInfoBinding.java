/*
 * Inflates or wraps the activity_cartoon_info layout and keeps typed references to its views, so
 * callers reach them through fields instead of repeated lookups. Both inflate overloads build the
 * view tree and pass it to bind, which looks up each child by id, throws on the first required one
 * that is absent, and hands the rest to the private constructor. Only imgBack, toolbar and tvTitle
 * may be null; every other field is non-null on any instance.
 */
package com.rallavex.abc.listen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.rallavex.abc.common.views.video.StandardGSYVideoPlayer;
import com.rallavex.abc.listen.R;
import com.google.android.material.tabs.TabLayout;
import com.noober.background.view.BLConstraintLayout;

public final class ActivityCartoonInfoBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed through getRoot; bind casts the passed view to
   * ConstraintLayout, so a root of another class fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLConstraintLayout bclScreenRefresh;

  @NonNull
  public final BLConstraintLayout bclScreenTop;

  @NonNull
  public final ConstraintLayout clProjectionScreen;

  @NonNull
  public final ConstraintLayout clScreenEmpty;

  /**
   * Optional: bind never null-checks it, so it is null when the tree has no view with this id, and
   * callers must check before use.
   */
  @Nullable
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgScreenEmpty;

  @NonNull
  public final RecyclerView rvDevices;

  @NonNull
  public final TabLayout tabType;

  /**
   * Optional like imgBack and possibly null, unlike the required views around it.
   */
  @Nullable
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvScreenTips;

  @NonNull
  public final TextView tvScreenTipsCheck;

  @NonNull
  public final TextView tvScreenTipsIllustrate;

  @NonNull
  public final TextView tvScreenTipsMore;

  @NonNull
  public final TextView tvScreenTipsNoDevices;

  @NonNull
  public final TextView tvTips;

  /**
   * Also optional; the other TextView fields are all checked in bind.
   */
  @Nullable
  public final TextView tvTitle;

  @NonNull
  public final StandardGSYVideoPlayer videoView;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityCartoonInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLConstraintLayout bclScreenRefresh, @NonNull BLConstraintLayout bclScreenTop,
      @NonNull ConstraintLayout clProjectionScreen, @NonNull ConstraintLayout clScreenEmpty,
      @Nullable ImageView imgBack, @NonNull ImageView imgClose, @NonNull ImageView imgScreenEmpty,
      @NonNull RecyclerView rvDevices, @NonNull TabLayout tabType, @Nullable Toolbar toolbar,
      @NonNull TextView tvScreenTips, @NonNull TextView tvScreenTipsCheck,
      @NonNull TextView tvScreenTipsIllustrate, @NonNull TextView tvScreenTipsMore,
      @NonNull TextView tvScreenTipsNoDevices, @NonNull TextView tvTips, @Nullable TextView tvTitle,
      @NonNull StandardGSYVideoPlayer videoView, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.bclScreenRefresh = bclScreenRefresh;
    this.bclScreenTop = bclScreenTop;
    this.clProjectionScreen = clProjectionScreen;
    this.clScreenEmpty = clScreenEmpty;
    this.imgBack = imgBack;
    this.imgClose = imgClose;
    this.imgScreenEmpty = imgScreenEmpty;
    this.rvDevices = rvDevices;
    this.tabType = tabType;
    this.toolbar = toolbar;
    this.tvScreenTips = tvScreenTips;
    this.tvScreenTipsCheck = tvScreenTipsCheck;
    this.tvScreenTipsIllustrate = tvScreenTipsIllustrate;
    this.tvScreenTipsMore = tvScreenTipsMore;
    this.tvScreenTipsNoDevices = tvScreenTipsNoDevices;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
    this.viewpager = viewpager;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; the caller
   * attaches it itself.
   */
  @NonNull
  public static ActivityCartoonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, so the parent only supplies layout
   * params and the inflated root, not the parent, is what bind receives. When attachToParent is
   * true, parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static ActivityCartoonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cartoon_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and any required view not found ends the labeled block, skipping
   * the rest. Results are assigned by generic inference, so a view of the wrong class under one of
   * these ids fails with a ClassCastException rather than yielding null.
   */
  @NonNull
  public static ActivityCartoonInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bclScreenRefresh;
      BLConstraintLayout bclScreenRefresh = ViewBindings.findChildViewById(rootView, id);
      if (bclScreenRefresh == null) {
        break missingId;
      }

      id = R.id.bclScreenTop;
      BLConstraintLayout bclScreenTop = ViewBindings.findChildViewById(rootView, id);
      if (bclScreenTop == null) {
        break missingId;
      }

      id = R.id.clProjectionScreen;
      ConstraintLayout clProjectionScreen = ViewBindings.findChildViewById(rootView, id);
      if (clProjectionScreen == null) {
        break missingId;
      }

      id = R.id.clScreenEmpty;
      ConstraintLayout clScreenEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clScreenEmpty == null) {
        break missingId;
      }

      // No null check: a missing imgBack is passed on as null and id is simply overwritten by the
      // next step, so an absent optional view is never reported.
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgScreenEmpty;
      ImageView imgScreenEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgScreenEmpty == null) {
        break missingId;
      }

      id = R.id.rvDevices;
      RecyclerView rvDevices = ViewBindings.findChildViewById(rootView, id);
      if (rvDevices == null) {
        break missingId;
      }

      id = R.id.tabType;
      TabLayout tabType = ViewBindings.findChildViewById(rootView, id);
      if (tabType == null) {
        break missingId;
      }

      // Optional like imgBack; no break on null.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvScreenTips;
      TextView tvScreenTips = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenTips == null) {
        break missingId;
      }

      id = R.id.tvScreenTipsCheck;
      TextView tvScreenTipsCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenTipsCheck == null) {
        break missingId;
      }

      id = R.id.tvScreenTipsIllustrate;
      TextView tvScreenTipsIllustrate = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenTipsIllustrate == null) {
        break missingId;
      }

      id = R.id.tvScreenTipsMore;
      TextView tvScreenTipsMore = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenTipsMore == null) {
        break missingId;
      }

      id = R.id.tvScreenTipsNoDevices;
      TextView tvScreenTipsNoDevices = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenTipsNoDevices == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // Optional; its null result is passed through unchecked.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);

      id = R.id.videoView;
      StandardGSYVideoPlayer videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded; the three optional views go in as
      // found, possibly null.
      return new ActivityCartoonInfoBinding((ConstraintLayout) rootView, bclScreenRefresh,
          bclScreenTop, clProjectionScreen, clScreenEmpty, imgBack, imgClose, imgScreenEmpty,
          rvDevices, tabType, toolbar, tvScreenTips, tvScreenTipsCheck, tvScreenTipsIllustrate,
          tvScreenTipsMore, tvScreenTipsNoDevices, tvTips, tvTitle, videoView, viewpager);
    }
    // Turns the numeric id into its full name, so if tvTips is missing the message ends with
    // ":id/tvTips".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent required view is named, even when several are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
