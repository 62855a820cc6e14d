/*
 * Binds the item_tab_speak layout, exposing the TextView tv_title_name and the plain View
 * view_line as public final fields beside a ConstraintLayout root. inflate builds the tree and
 * calls bind. bind resolves tv_title_name and then view_line, and builds the binding only when
 * both are found.
 */
package com.rallavex.abc.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallavex.abc.speak.R;

public final class ItemTabSpeakBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final View viewLine;

  private ItemTabSpeakBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTitleName,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvTitleName = tvTitleName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabSpeakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabSpeakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The root is inflated detached with parent's
    // layout params, and addView attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_tab_speak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabSpeakBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.view_line;
      // viewLine is looked up as a View, so a widget of any type with the view_line id satisfies
      // it.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemTabSpeakBinding((ConstraintLayout) rootView, tvTitleName, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
