/*
 * Binds 22 child views of the activity_statistics layout, together with its ConstraintLayout root,
 * to final, non-null fields. Both inflate overloads end in bind, which resolves each child by
 * resource ID in declaration order. bind stops at the first one missing and throws a
 * NullPointerException carrying that ID's name. The class only holds references: it sets no text,
 * adapter or listener, so the caller configures the views after binding.
 */
package com.rallavex.abc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallavex.abc.mine.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityStatisticsBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the view it is given to ConstraintLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * BLConstraintLayout from the noober background library. It is looked up by ID like any other
   * child and is separate from rootView.
   */
  @NonNull
  public final BLConstraintLayout bclStatistics;

  @NonNull
  public final BLView bvTop;

  /**
   * First of six ConstraintLayout children. Each is resolved by its own ID, and bind does not
   * check how they nest inside one another.
   */
  @NonNull
  public final ConstraintLayout clAudioNum;

  @NonNull
  public final ConstraintLayout clAudioTime;

  @NonNull
  public final ConstraintLayout clStudyDay;

  @NonNull
  public final ConstraintLayout clStudyTime;

  @NonNull
  public final ConstraintLayout clVideoNum;

  @NonNull
  public final ConstraintLayout clVideoTime;

  @NonNull
  public final ImageView imgBack;

  /**
   * rbAll and rbWeek are looked up independently of rgType, and bind does not check that the two
   * buttons sit inside that group.
   */
  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbWeek;

  @NonNull
  public final RadioGroup rgType;

  /**
   * Returned as found. This class attaches no adapter or layout manager, so the caller must supply
   * them before any rows appear.
   */
  @NonNull
  public final RecyclerView rvDetail;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library. The binding only keeps the
   * reference and registers no refresh listener.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final Toolbar toolbar;

  /**
   * First of seven TextViews. None gets text here, so each shows what the layout declares until
   * the caller sets it.
   */
  @NonNull
  public final TextView tvAudioNum;

  @NonNull
  public final TextView tvAudioTime;

  @NonNull
  public final TextView tvDetailTips;

  @NonNull
  public final TextView tvStudyDay;

  @NonNull
  public final TextView tvStudyTime;

  @NonNull
  public final TextView tvVideoNum;

  @NonNull
  public final TextView tvVideoTime;

  /**
   * Parameter order must match the call in bind. Several parameters share a type (six
   * ConstraintLayouts, two RadioButtons, seven TextViews), so swapping two would still compile but
   * bind views to the wrong fields.
   */
  private ActivityStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLConstraintLayout bclStatistics, @NonNull BLView bvTop,
      @NonNull ConstraintLayout clAudioNum, @NonNull ConstraintLayout clAudioTime,
      @NonNull ConstraintLayout clStudyDay, @NonNull ConstraintLayout clStudyTime,
      @NonNull ConstraintLayout clVideoNum, @NonNull ConstraintLayout clVideoTime,
      @NonNull ImageView imgBack, @NonNull RadioButton rbAll, @NonNull RadioButton rbWeek,
      @NonNull RadioGroup rgType, @NonNull RecyclerView rvDetail,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull Toolbar toolbar,
      @NonNull TextView tvAudioNum, @NonNull TextView tvAudioTime,
      @NonNull TextView tvDetailTips, @NonNull TextView tvStudyDay,
      @NonNull TextView tvStudyTime, @NonNull TextView tvVideoNum,
      @NonNull TextView tvVideoTime) {
    this.rootView = rootView;
    this.bclStatistics = bclStatistics;
    this.bvTop = bvTop;
    this.clAudioNum = clAudioNum;
    this.clAudioTime = clAudioTime;
    this.clStudyDay = clStudyDay;
    this.clStudyTime = clStudyTime;
    this.clVideoNum = clVideoNum;
    this.clVideoTime = clVideoTime;
    this.imgBack = imgBack;
    this.rbAll = rbAll;
    this.rbWeek = rbWeek;
    this.rgType = rgType;
    this.rvDetail = rvDetail;
    this.smartRefresh = smartRefresh;
    this.toolbar = toolbar;
    this.tvAudioNum = tvAudioNum;
    this.tvAudioTime = tvAudioTime;
    this.tvDetailTips = tvDetailTips;
    this.tvStudyDay = tvStudyDay;
    this.tvStudyTime = tvStudyTime;
    this.tvVideoNum = tvVideoNum;
    this.tvVideoTime = tvVideoTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attaching happens once, below, and only when
    // requested.
    View root = inflater.inflate(R.layout.activity_statistics, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root of this layout. Lookups search its descendants
   * only, and a view whose class differs from its field's type fails with ClassCastException.
   */
  @NonNull
  public static ActivityStatisticsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource ID.
    int id;
    // All 22 checks live in this labeled block. The first null breaks out, skipping the
    // constructor call, with id still holding the failed ID.
    missingId: {
      id = R.id.bclStatistics;
      BLConstraintLayout bclStatistics = ViewBindings.findChildViewById(rootView, id);
      if (bclStatistics == null) {
        break missingId;
      }

      id = R.id.bvTop;
      BLView bvTop = ViewBindings.findChildViewById(rootView, id);
      if (bvTop == null) {
        break missingId;
      }

      id = R.id.clAudioNum;
      ConstraintLayout clAudioNum = ViewBindings.findChildViewById(rootView, id);
      if (clAudioNum == null) {
        break missingId;
      }

      id = R.id.clAudioTime;
      ConstraintLayout clAudioTime = ViewBindings.findChildViewById(rootView, id);
      if (clAudioTime == null) {
        break missingId;
      }

      id = R.id.clStudyDay;
      ConstraintLayout clStudyDay = ViewBindings.findChildViewById(rootView, id);
      if (clStudyDay == null) {
        break missingId;
      }

      id = R.id.clStudyTime;
      ConstraintLayout clStudyTime = ViewBindings.findChildViewById(rootView, id);
      if (clStudyTime == null) {
        break missingId;
      }

      id = R.id.clVideoNum;
      ConstraintLayout clVideoNum = ViewBindings.findChildViewById(rootView, id);
      if (clVideoNum == null) {
        break missingId;
      }

      id = R.id.clVideoTime;
      ConstraintLayout clVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (clVideoTime == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rbAll;
      RadioButton rbAll = ViewBindings.findChildViewById(rootView, id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rbWeek;
      RadioButton rbWeek = ViewBindings.findChildViewById(rootView, id);
      if (rbWeek == null) {
        break missingId;
      }

      id = R.id.rgType;
      RadioGroup rgType = ViewBindings.findChildViewById(rootView, id);
      if (rgType == null) {
        break missingId;
      }

      id = R.id.rvDetail;
      RecyclerView rvDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvDetail == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAudioNum;
      TextView tvAudioNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioNum == null) {
        break missingId;
      }

      id = R.id.tvAudioTime;
      TextView tvAudioTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioTime == null) {
        break missingId;
      }

      id = R.id.tvDetailTips;
      TextView tvDetailTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTips == null) {
        break missingId;
      }

      id = R.id.tvStudyDay;
      TextView tvStudyDay = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyDay == null) {
        break missingId;
      }

      id = R.id.tvStudyTime;
      TextView tvStudyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyTime == null) {
        break missingId;
      }

      id = R.id.tvVideoNum;
      TextView tvVideoNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoNum == null) {
        break missingId;
      }

      id = R.id.tvVideoTime;
      TextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTime == null) {
        break missingId;
      }

      // Reached only after all 22 lookups return non-null. The cast fails with ClassCastException
      // if the root is not a ConstraintLayout.
      return new ActivityStatisticsBinding((ConstraintLayout) rootView, bclStatistics, bvTop,
          clAudioNum, clAudioTime, clStudyDay, clStudyTime, clVideoNum, clVideoTime, imgBack,
          rbAll, rbWeek, rgType, rvDetail, smartRefresh, toolbar, tvAudioNum, tvAudioTime,
          tvDetailTips, tvStudyDay, tvStudyTime, tvVideoNum, tvVideoTime);
    }
    // For example, if rvDetail is absent but every earlier view is found, the message names
    // R.id.rvDetail in "package:id/entry" form. Later views such as smartRefresh are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
