/*
 * Binds the fragment_study_cartoon layout to a tab layout and a view pager held as final fields.
 * inflate creates the tree from the layout resource and passes its root to bind. bind resolves
 * each child id in turn and builds the binding only when both resolve. Otherwise it throws, naming
 * the id it was looking for.
 */
package com.rallavex.abc.listen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.rallavex.abc.listen.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentStudyCartoonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLevel;

  @NonNull
  public final ViewPager2 viewpager;

  private FragmentStudyCartoonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLevel, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.tabLevel = tabLevel;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudyCartoonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root gets no layout params from a container; the caller
    // must supply them when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyCartoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation rather than by the inflater, so the binding is
    // built on the same root either way.
    View root = inflater.inflate(R.layout.fragment_study_cartoon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyCartoonBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.tabLevel;
      TabLayout tabLevel = ViewBindings.findChildViewById(rootView, id);
      if (tabLevel == null) {
        break missingId;
      }

      // This check runs only after tabLevel resolved; when both views are missing, the message
      // names tabLevel alone.
      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Only reached when both lookups succeeded, so neither constructor argument can be null
      // here.
      return new FragmentStudyCartoonBinding((ConstraintLayout) rootView, tabLevel, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
