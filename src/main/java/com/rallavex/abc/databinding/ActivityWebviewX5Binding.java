/*
 * View binding for activity_webview_x5. It matches activity_webview's binding field for field,
 * except that webView is the Tencent X5 WebView class. inflate builds the layout detached and
 * passes it to bind, which needs all five views and stops with an exception naming the first ID it
 * cannot find.
 */
package com.rallavex.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tencent.smtt.sdk.WebView;
import com.rallavex.abc.R;

/**
 * Holds the views of R.layout.activity_webview_x5 under a ConstraintLayout root.
 */
public final class ActivityWebviewX5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * This is com.tencent.smtt.sdk.WebView, so callers use the X5 API on this field.
   */
  @NonNull
  public final WebView webView;

  /**
   * Reached only through bind, after every lookup has succeeded.
   */
  private ActivityWebviewX5Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBack, @NonNull ProgressBar progressBar, @NonNull Toolbar toolbar, @NonNull TextView tvTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewX5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewX5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; addView below attaches it when asked, and the same root goes to
    // bind.
    View root = inflater.inflate(R.layout.activity_webview_x5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewX5Binding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup for the error message.
    int id;
    // Any break leaves this labeled block for the exception; otherwise the block ends in a return.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      // If the layout declares another WebView class under this ID, the result fails with a cast
      // error here instead of being null.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityWebviewX5Binding((ConstraintLayout) rootView, imgBack, progressBar, toolbar, tvTitle, webView);
    }
    // The resource name, e.g. one ending in id/tvTitle, shows which view is missing from the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
