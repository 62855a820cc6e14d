/*
 * Binds the layout_use_lesson view tree, a CardView root holding two TextViews, text and topname.
 * The inflate methods build the tree and pass its root to bind; callers with an existing root call
 * bind directly. bind looks up each child by id and throws a NullPointerException naming the first
 * one absent, so a returned binding holds only non-null views.
 */
package com.rallavex.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallavex.abc.R;

public final class LayoutUseLessonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView topname;

  private LayoutUseLessonBinding(@NonNull CardView rootView, @NonNull TextView text,
      @NonNull TextView topname) {
    this.rootView = rootView;
    this.text = text;
    this.topname = topname;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUseLessonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and the layout params from its XML are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUseLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_use_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUseLessonBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.topname;
      TextView topname = ViewBindings.findChildViewById(rootView, id);
      if (topname == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a CardView; any other root type throws
      // ClassCastException here.
      return new LayoutUseLessonBinding((CardView) rootView, text, topname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
