/*
 * Binds the views of the view_dialog_video_brightness layout to typed fields: a text view, an
 * icon, an inner content layout and the box that holds them. Both inflate overloads build the tree
 * and route it through bind, which can also wrap a tree inflated elsewhere. bind finds three
 * children by id and throws a NullPointerException with the resource name of the first missing
 * one; the box is not searched for but is the root itself.
 */
package com.rallavex.abc.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallavex.abc.common.R;

public final class ViewDialogVideoBrightnessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appVideoBrightness;

  /**
   * Same object as rootView and getRoot(): bind assigns the cast root here instead of a looked-up
   * child.
   */
  @NonNull
  public final ConstraintLayout appVideoBrightnessBox;

  @NonNull
  public final ImageView appVideoBrightnessIcon;

  @NonNull
  public final ConstraintLayout content;

  private ViewDialogVideoBrightnessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appVideoBrightness, @NonNull ConstraintLayout appVideoBrightnessBox,
      @NonNull ImageView appVideoBrightnessIcon, @NonNull ConstraintLayout content) {
    this.rootView = rootView;
    this.appVideoBrightness = appVideoBrightness;
    this.appVideoBrightnessBox = appVideoBrightnessBox;
    this.appVideoBrightnessIcon = appVideoBrightnessIcon;
    this.content = content;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogVideoBrightnessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogVideoBrightnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params at inflate time; attachToParent true
    // then adds it and requires a non-null parent.
    View root = inflater.inflate(R.layout.view_dialog_video_brightness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogVideoBrightnessBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.app_video_brightness;
      TextView appVideoBrightness = ViewBindings.findChildViewById(rootView, id);
      if (appVideoBrightness == null) {
        break missingId;
      }

      // The cast comes after the first lookup, so a missing app_video_brightness is reported
      // before a wrong root type would throw ClassCastException.
      ConstraintLayout appVideoBrightnessBox = (ConstraintLayout) rootView;

      id = R.id.app_video_brightness_icon;
      ImageView appVideoBrightnessIcon = ViewBindings.findChildViewById(rootView, id);
      if (appVideoBrightnessIcon == null) {
        break missingId;
      }

      // Example: with both the icon and content ids missing, the icon is checked first and is the
      // one named in the error.
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      return new ViewDialogVideoBrightnessBinding((ConstraintLayout) rootView, appVideoBrightness,
          appVideoBrightnessBox, appVideoBrightnessIcon, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
