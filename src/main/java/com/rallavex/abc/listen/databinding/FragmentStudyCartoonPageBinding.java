/*
 * Binds the fragment_study_cartoon_page layout to a title view and a RecyclerView. Either inflate
 * overload ends in bind. bind resolves both ids under the given root and wraps them, together with
 * the root cast to ConstraintLayout, in a new instance. The fields are public and final, so
 * callers use the views directly but cannot reassign them.
 */
package com.rallavex.abc.listen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallavex.abc.listen.R;
import com.noober.background.view.BLTextView;

public final class FragmentStudyCartoonPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView btvTitle;

  @NonNull
  public final RecyclerView rvBooks;

  private FragmentStudyCartoonPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView btvTitle, @NonNull RecyclerView rvBooks) {
    this.rootView = rootView;
    this.btvTitle = btvTitle;
    this.rvBooks = rvBooks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudyCartoonPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyCartoonPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps layout params from the parent. A null parent
    // leaves the root without them, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_study_cartoon_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyCartoonPageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.btvTitle;
      BLTextView btvTitle = ViewBindings.findChildViewById(rootView, id);
      if (btvTitle == null) {
        break missingId;
      }

      // Example: a layout holding btvTitle but no rvBooks reaches the break with id equal to
      // R.id.rvBooks.
      id = R.id.rvBooks;
      RecyclerView rvBooks = ViewBindings.findChildViewById(rootView, id);
      if (rvBooks == null) {
        break missingId;
      }

      return new FragmentStudyCartoonPageBinding((ConstraintLayout) rootView, btvTitle, rvBooks);
    }
    // getResourceName turns the int id into its full resource name, so the exception reads as a
    // layout name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
