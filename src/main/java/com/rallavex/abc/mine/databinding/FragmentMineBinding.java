/*
 * Binds the fragment_mine layout's twenty-one required children to typed public fields so the
 * screen's code can reach every section, card, image and label without lookups of its own. Callers
 * inflate through either inflate overload, which ends in bind, or call bind on a view they already
 * hold. bind resolves the ids one by one in declaration order under the root and stops at the
 * first absent one, throwing with its resource name. Only when all are found does it call the
 * private constructor, so every field of a returned instance is non-null. getRoot returns the
 * ConstraintLayout root.
 */
package com.rallavex.abc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallavex.abc.common.views.ImageTextView;
import com.rallavex.abc.mine.R;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The six cl* fields are ConstraintLayout sections of the screen; callers typically attach click
   * listeners here, since the binding itself sets no behaviour.
   */
  @NonNull
  public final ConstraintLayout clAbout;

  @NonNull
  public final ConstraintLayout clDetail;

  @NonNull
  public final ConstraintLayout clFavorite;

  @NonNull
  public final ConstraintLayout clPush;

  @NonNull
  public final ConstraintLayout clRedemption;

  @NonNull
  public final ConstraintLayout clSupport;

  /**
   * The four cv* fields are CardView containers; their content views are bound separately below.
   */
  @NonNull
  public final CardView cvAudioTimes;

  @NonNull
  public final CardView cvAvatar;

  @NonNull
  public final CardView cvStudyTime;

  @NonNull
  public final CardView cvVideoTimes;

  /**
   * The image fields are plain ImageView references; nothing here loads images into them.
   */
  @NonNull
  public final ImageView imgArrowRightAbout;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgSwitch;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final ImageTextView itvName;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The tv* fields are the labels whose text callers set; this class never writes to any of them.
   */
  @NonNull
  public final TextView tvAudioTimes;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStudyTime;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVideoTimes;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees every argument
   * was found.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAbout, @NonNull ConstraintLayout clDetail,
      @NonNull ConstraintLayout clFavorite, @NonNull ConstraintLayout clPush,
      @NonNull ConstraintLayout clRedemption, @NonNull ConstraintLayout clSupport,
      @NonNull CardView cvAudioTimes, @NonNull CardView cvAvatar, @NonNull CardView cvStudyTime,
      @NonNull CardView cvVideoTimes, @NonNull ImageView imgArrowRightAbout,
      @NonNull ImageView imgAvatar, @NonNull ImageView imgSwitch, @NonNull ImageView imgTop,
      @NonNull ImageTextView itvName, @NonNull Toolbar toolbar, @NonNull TextView tvAudioTimes,
      @NonNull TextView tvEndTime, @NonNull TextView tvStudyTime, @NonNull TextView tvVersion,
      @NonNull TextView tvVideoTimes) {
    this.rootView = rootView;
    this.clAbout = clAbout;
    this.clDetail = clDetail;
    this.clFavorite = clFavorite;
    this.clPush = clPush;
    this.clRedemption = clRedemption;
    this.clSupport = clSupport;
    this.cvAudioTimes = cvAudioTimes;
    this.cvAvatar = cvAvatar;
    this.cvStudyTime = cvStudyTime;
    this.cvVideoTimes = cvVideoTimes;
    this.imgArrowRightAbout = imgArrowRightAbout;
    this.imgAvatar = imgAvatar;
    this.imgSwitch = imgSwitch;
    this.imgTop = imgTop;
    this.itvName = itvName;
    this.toolbar = toolbar;
    this.tvAudioTimes = tvAudioTimes;
    this.tvEndTime = tvEndTime;
    this.tvStudyTime = tvStudyTime;
    this.tvVersion = tvVersion;
    this.tvVideoTimes = tvVideoTimes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned view is the layout root that bind casts; parent still
    // provides layout params, and must be non-null when attachToParent is true since addView is
    // called on it.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported by name.
    int id;
    // Lookup order follows the field order and decides which id is reported when several are
    // missing.
    missingId: {
      id = R.id.clAbout;
      // Each typed assignment casts the found view, so a child with this id but a different class
      // raises ClassCastException rather than the missing-view exception.
      ConstraintLayout clAbout = ViewBindings.findChildViewById(rootView, id);
      if (clAbout == null) {
        break missingId;
      }

      id = R.id.clDetail;
      ConstraintLayout clDetail = ViewBindings.findChildViewById(rootView, id);
      if (clDetail == null) {
        break missingId;
      }

      // cl_favorite is snake_case among mostly camelCase ids; the name must match the layout
      // exactly or this line will not compile.
      id = R.id.cl_favorite;
      ConstraintLayout clFavorite = ViewBindings.findChildViewById(rootView, id);
      if (clFavorite == null) {
        break missingId;
      }

      id = R.id.clPush;
      ConstraintLayout clPush = ViewBindings.findChildViewById(rootView, id);
      if (clPush == null) {
        break missingId;
      }

      id = R.id.clRedemption;
      ConstraintLayout clRedemption = ViewBindings.findChildViewById(rootView, id);
      if (clRedemption == null) {
        break missingId;
      }

      id = R.id.clSupport;
      ConstraintLayout clSupport = ViewBindings.findChildViewById(rootView, id);
      if (clSupport == null) {
        break missingId;
      }

      id = R.id.cvAudioTimes;
      CardView cvAudioTimes = ViewBindings.findChildViewById(rootView, id);
      if (cvAudioTimes == null) {
        break missingId;
      }

      id = R.id.cvAvatar;
      CardView cvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cvAvatar == null) {
        break missingId;
      }

      id = R.id.cvStudyTime;
      CardView cvStudyTime = ViewBindings.findChildViewById(rootView, id);
      if (cvStudyTime == null) {
        break missingId;
      }

      id = R.id.cvVideoTimes;
      CardView cvVideoTimes = ViewBindings.findChildViewById(rootView, id);
      if (cvVideoTimes == null) {
        break missingId;
      }

      id = R.id.img_arrow_right_about;
      ImageView imgArrowRightAbout = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowRightAbout == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.imgSwitch;
      ImageView imgSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imgSwitch == null) {
        break missingId;
      }

      id = R.id.imgTop;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.itvName;
      ImageTextView itvName = ViewBindings.findChildViewById(rootView, id);
      if (itvName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The found view must be an androidx.appcompat Toolbar; a platform Toolbar under this id
      // would fail the cast.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAudioTimes;
      TextView tvAudioTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioTimes == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvStudyTime;
      TextView tvStudyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyTime == null) {
        break missingId;
      }

      // tv_version, like img_arrow_right_about, keeps the layout's snake_case id while its field
      // is camelCase.
      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tvVideoTimes;
      TextView tvVideoTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTimes == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other root class fails this cast with
      // ClassCastException.
      return new FragmentMineBinding((ConstraintLayout) rootView, clAbout, clDetail, clFavorite,
          clPush, clRedemption, clSupport, cvAudioTimes, cvAvatar, cvStudyTime, cvVideoTimes,
          imgArrowRightAbout, imgAvatar, imgSwitch, imgTop, itvName, toolbar, tvAudioTimes,
          tvEndTime, tvStudyTime, tvVersion, tvVideoTimes);
    }
    // Example: if tvEndTime and tv_version are both absent, tvEndTime comes first, so the message
    // names only it; fixing it and binding again would then report tv_version.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
