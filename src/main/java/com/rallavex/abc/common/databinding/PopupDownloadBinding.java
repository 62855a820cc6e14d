/*
 * Gives typed access to the views of the popup_download layout: its background container, progress
 * bar and title text. Both inflate overloads build the tree from that layout and pass it to bind,
 * which can also wrap a tree inflated elsewhere. bind finds each child by id and throws with the
 * resource name of the first id it cannot find.
 */
package com.rallavex.abc.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallavex.abc.common.R;
import com.noober.background.view.BLConstraintLayout;

public final class PopupDownloadBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  /**
   * Not looked up by id: bind casts the root itself, so this is the same object getRoot() returns.
   */
  @NonNull
  public final BLConstraintLayout bclBg;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvTitle;

  private PopupDownloadBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLConstraintLayout bclBg, @NonNull ProgressBar progressBar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bclBg = bclBg;
    this.progressBar = progressBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params and is never attached here; with attachToParent
    // true it must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.popup_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDownloadBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Throws ClassCastException if the layout's root is not a BLConstraintLayout.
      BLConstraintLayout bclBg = (BLConstraintLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopupDownloadBinding((BLConstraintLayout) rootView, bclBg, progressBar, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
