/*
 * Binds the fragment_listen layout to typed fields for its tab layout and view pager. Both inflate
 * paths build the view tree and pass its root to bind, which looks up the two views by id. A
 * binding is built only when both views are found, and instances come only from bind. So every
 * field is set once and is non-null from then on.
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

public final class FragmentListenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabStudy;

  @NonNull
  public final ViewPager2 viewpager;

  private FragmentListenBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tabStudy,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.tabStudy = tabStudy;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can get layout params from it. Attaching is done by
    // hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_listen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListenBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.tabStudy;
      TabLayout tabStudy = ViewBindings.findChildViewById(rootView, id);
      if (tabStudy == null) {
        break missingId;
      }

      // If tabStudy is found but viewpager is not, id holds R.id.viewpager at the break, so the
      // message names viewpager.
      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException.
      return new FragmentListenBinding((ConstraintLayout) rootView, tabStudy, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
