/*
 * Wraps the fragment_read layout so callers reach its ConstraintLayout root, its TabLayout and its
 * ViewPager2 through typed fields instead of repeated id lookups. Either inflate overload builds
 * the view tree and hands it to bind, which resolves the required children and fails on the first
 * one it cannot find; bind can also be called directly on a tree inflated elsewhere.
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

public final class FragmentReadBinding implements ViewBinding {
  /**
   * The layout's top view, handed back by getRoot; bind obtains it by casting the view it was
   * given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabRead;

  @NonNull
  public final ViewPager2 vpRead;

  private FragmentReadBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tabRead,
      @NonNull ViewPager2 vpRead) {
    this.rootView = rootView;
    this.tabRead = tabRead;
    this.vpRead = vpRead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no parent-specific layout params and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives layout params suited to it, while attaching
    // is left to the step below; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first missing child:
    // with tab_read found and vp_read absent, the exception reports the resource name of vp_read.
    missingId: {
      id = R.id.tab_read;
      TabLayout tabRead = ViewBindings.findChildViewById(rootView, id);
      if (tabRead == null) {
        break missingId;
      }

      id = R.id.vp_read;
      ViewPager2 vpRead = ViewBindings.findChildViewById(rootView, id);
      if (vpRead == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a ConstraintLayout.
      return new FragmentReadBinding((ConstraintLayout) rootView, tabRead, vpRead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
