/*
 * Binds the item_tab_cartoon_page_size layout: a ConstraintLayout root holding the TextView
 * tvTitleName and a plain View viewLine. inflate creates the tree, attaches it only when asked and
 * passes it to bind. bind looks up both children in that order and returns a binding only when
 * both exist; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.rallavex.abc.listen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallavex.abc.listen.R;

public final class ItemTabCartoonPageSizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitleName;

  /**
   * Typed only as View, so a view of any class under the id view_line passes the lookup.
   */
  @NonNull
  public final View viewLine;

  private ItemTabCartoonPageSizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTitleName, @NonNull View viewLine) {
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
  public static ItemTabCartoonPageSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabCartoonPageSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the item root, not the parent;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tab_cartoon_page_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabCartoonPageSizeBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with id naming that view.
    int id;
    missingId: {
      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // With both views absent, the error names tv_title_name, because the first break leaves id
      // at that value and this lookup never runs.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after both
      // lookups succeed.
      return new ItemTabCartoonPageSizeBinding((ConstraintLayout) rootView, tvTitleName, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
