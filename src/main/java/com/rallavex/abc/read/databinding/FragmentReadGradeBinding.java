/*
 * Gives typed access to the fragment_read_grade layout, a ConstraintLayout root holding a
 * TabLayout and a ViewPager2. The inflate overloads create the view tree and pass it to bind. bind
 * resolves the two children in a fixed order and either returns an immutable binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.rallavex.abc.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.rallavex.abc.read.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentReadGradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabBooksTitle;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private so that instances come only from bind, after every required child has been found
   * non-null.
   */
  private FragmentReadGradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabBooksTitle, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.tabBooksTitle = tabBooksTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReadGradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so the root carries no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReadGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here and attaching happens only through the explicit addView below;
    // that call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_read_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReadGradeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the constructor and lands on the error path with id still
    // set to the child that was missing; if tabBooksTitle is absent, viewpager is never searched
    // for.
    missingId: {
      id = R.id.tabBooksTitle;
      TabLayout tabBooksTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabBooksTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Casting the root here means a layout whose top view is not a ConstraintLayout fails with
      // ClassCastException rather than a missing-id error.
      return new FragmentReadGradeBinding((ConstraintLayout) rootView, tabBooksTitle, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
