/*
 * Binds the fragment_speak_page layout, whose root is a BLConstraintLayout and whose single
 * required child is the RecyclerView rv_speak_list. inflate builds the tree and calls bind, which
 * looks that child up and wraps it together with the root. getRoot returns the root as its
 * BLConstraintLayout type.
 */
package com.rallavex.abc.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallavex.abc.speak.R;
import com.noober.background.view.BLConstraintLayout;

public final class FragmentSpeakPageBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSpeakList;

  private FragmentSpeakPageBinding(@NonNull BLConstraintLayout rootView,
      @NonNull RecyclerView rvSpeakList) {
    this.rootView = rootView;
    this.rvSpeakList = rvSpeakList;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpeakPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpeakPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_speak_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpeakPageBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      // With only one required child, rv_speak_list is the only id the failure path can report.
      id = R.id.rv_speak_list;
      RecyclerView rvSpeakList = ViewBindings.findChildViewById(rootView, id);
      if (rvSpeakList == null) {
        break missingId;
      }

      // Any root that is not a BLConstraintLayout fails this cast with a ClassCastException.
      return new FragmentSpeakPageBinding((BLConstraintLayout) rootView, rvSpeakList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
