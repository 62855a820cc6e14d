/*
 * Binds the item_tab_cartoon_level layout: a ConstraintLayout root with one ImageView, imgLevel.
 * inflate builds the tree, attaches it only when asked, and hands it to bind, which returns a
 * binding when imgLevel is found and otherwise throws a NullPointerException naming that id.
 */
package com.rallavex.abc.listen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallavex.abc.listen.R;

public final class ItemTabCartoonLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLevel;

  private ItemTabCartoonLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgLevel) {
    this.rootView = rootView;
    this.imgLevel = imgLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabCartoonLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabCartoonLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done afterwards so bind gets the item
    // root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tab_cartoon_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabCartoonLevelBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block with id naming that view.
    int id;
    missingId: {
      id = R.id.imgLevel;
      ImageView imgLevel = ViewBindings.findChildViewById(rootView, id);
      if (imgLevel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // imgLevel was found.
      return new ItemTabCartoonLevelBinding((ConstraintLayout) rootView, imgLevel);
    }
    // Reached only by the break, so id here is always R.id.imgLevel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
