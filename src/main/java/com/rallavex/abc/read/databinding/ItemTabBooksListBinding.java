/*
 * Binds the item_tab_books_list layout: a ConstraintLayout root with a TextView tvTitleName and a
 * plain View viewLine. The inflate overloads create the tree and call bind, which requires both
 * children in that order and throws a NullPointerException naming the first missing id.
 */
package com.rallavex.abc.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallavex.abc.read.R;

public final class ItemTabBooksListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitleName;

  /**
   * Typed only as View, so any view class with the view_line id satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private ItemTabBooksListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTitleName,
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
  public static ItemTabBooksListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabBooksListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, and only if attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tab_books_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabBooksListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so a break reports the right child; with tv_title_name absent,
    // view_line is never looked up and the message names tv_title_name.
    missingId: {
      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when both children were found; the root cast throws ClassCastException if it
      // is not a ConstraintLayout.
      return new ItemTabBooksListBinding((ConstraintLayout) rootView, tvTitleName, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
