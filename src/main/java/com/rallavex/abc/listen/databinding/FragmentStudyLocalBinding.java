/*
 * Binds the fragment_study_local layout to eight child views under a ConstraintLayout root. They
 * are two BLTextViews, two nested ConstraintLayouts, a CardView, an ImageView, a RecyclerView and
 * a TextView. inflate produces the tree and passes its root to bind. bind resolves the ids one
 * after another and stops at the first that is absent. Only a complete set reaches the private
 * constructor, so a caller never sees a partly filled binding.
 */
package com.rallavex.abc.listen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallavex.abc.listen.R;
import com.noober.background.view.BLTextView;

/**
 * clEmpty and clHasData are both required, so both sub-layouts must exist in the tree at the same
 * time. The binding itself changes no visibility.
 */
public final class FragmentStudyLocalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView btvImportFiles;

  @NonNull
  public final BLTextView btvStartImport;

  /**
   * Typed as ConstraintLayout, the same type as the root. The two are distinct views: this one is
   * found under the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clHasData;

  @NonNull
  public final CardView cvLocal;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final RecyclerView rvLocal;

  @NonNull
  public final TextView tvTipsEmpty;

  /**
   * Arguments are matched by position from the single call in bind. Pairs of the same type
   * (btvImportFiles/btvStartImport, clEmpty/clHasData) would still compile if swapped but would
   * bind the wrong views.
   */
  private FragmentStudyLocalBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView btvImportFiles, @NonNull BLTextView btvStartImport,
      @NonNull ConstraintLayout clEmpty, @NonNull ConstraintLayout clHasData,
      @NonNull CardView cvLocal, @NonNull ImageView imgEmpty, @NonNull RecyclerView rvLocal,
      @NonNull TextView tvTipsEmpty) {
    this.rootView = rootView;
    this.btvImportFiles = btvImportFiles;
    this.btvStartImport = btvStartImport;
    this.clEmpty = clEmpty;
    this.clHasData = clHasData;
    this.cvLocal = cvLocal;
    this.imgEmpty = imgEmpty;
    this.rvLocal = rvLocal;
    this.tvTipsEmpty = tvTipsEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudyLocalBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the returned root is detached and has no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens only through the explicit addView below,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_study_local, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyLocalBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // Lookups follow field order. Example: if only tvTipsEmpty is missing, seven lookups succeed
      // and the eighth breaks out, so the message names tvTipsEmpty.
      id = R.id.btvImportFiles;
      BLTextView btvImportFiles = ViewBindings.findChildViewById(rootView, id);
      if (btvImportFiles == null) {
        break missingId;
      }

      id = R.id.btvStartImport;
      BLTextView btvStartImport = ViewBindings.findChildViewById(rootView, id);
      if (btvStartImport == null) {
        break missingId;
      }

      id = R.id.clEmpty;
      // The found view is assigned to the declared type. If the id sits on a view of another
      // class, this fails with a ClassCastException rather than the missing-view message.
      ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.clHasData;
      ConstraintLayout clHasData = ViewBindings.findChildViewById(rootView, id);
      if (clHasData == null) {
        break missingId;
      }

      id = R.id.cvLocal;
      CardView cvLocal = ViewBindings.findChildViewById(rootView, id);
      if (cvLocal == null) {
        break missingId;
      }

      id = R.id.imgEmpty;
      ImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.rvLocal;
      RecyclerView rvLocal = ViewBindings.findChildViewById(rootView, id);
      if (rvLocal == null) {
        break missingId;
      }

      id = R.id.tvTipsEmpty;
      TextView tvTipsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsEmpty == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast; every child argument is known
      // non-null at this point.
      return new FragmentStudyLocalBinding((ConstraintLayout) rootView, btvImportFiles,
          btvStartImport, clEmpty, clHasData, cvLocal, imgEmpty, rvLocal, tvTipsEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
