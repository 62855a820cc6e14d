/*
 * Binds the fragment_speak layout, which holds a TabLayout tab_speak and a ViewPager2 vp_speak
 * under a ConstraintLayout root. inflate builds the tree and delegates to bind, which can also be
 * called on a view that is already inflated. bind checks tab_speak before vp_speak and returns the
 * binding only when both exist.
 */
package com.rallavex.abc.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.rallavex.abc.speak.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentSpeakBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabSpeak;

  @NonNull
  public final ViewPager2 vpSpeak;

  private FragmentSpeakBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tabSpeak,
      @NonNull ViewPager2 vpSpeak) {
    this.rootView = rootView;
    this.tabSpeak = tabSpeak;
    this.vpSpeak = vpSpeak;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpeakBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no layout params from a
    // container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpeakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_speak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpeakBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.tab_speak;
      TabLayout tabSpeak = ViewBindings.findChildViewById(rootView, id);
      if (tabSpeak == null) {
        break missingId;
      }

      id = R.id.vp_speak;
      ViewPager2 vpSpeak = ViewBindings.findChildViewById(rootView, id);
      if (vpSpeak == null) {
        break missingId;
      }

      return new FragmentSpeakBinding((ConstraintLayout) rootView, tabSpeak, vpSpeak);
    }
    // This is reached only through a break from the block above. id then holds tab_speak or
    // vp_speak, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
