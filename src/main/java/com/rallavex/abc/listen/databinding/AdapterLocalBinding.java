/*
 * Binds the adapter_local layout, whose root is itself a BLConstraintLayout, to an ImageTextView
 * and a TextView. inflate builds the tree and passes it to bind; both views are required, so bind
 * either returns a binding with both set or throws naming the first absent id.
 */
package com.rallavex.abc.listen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallavex.abc.common.views.ImageTextView;
import com.rallavex.abc.listen.R;
import com.noober.background.view.BLConstraintLayout;

public final class AdapterLocalBinding implements ViewBinding {
  /**
   * Typed as BLConstraintLayout, not ConstraintLayout; bind casts to it, so a root of any other
   * class fails with a ClassCastException.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final ImageTextView itvStatus;

  @NonNull
  public final TextView tvName;

  private AdapterLocalBinding(@NonNull BLConstraintLayout rootView,
      @NonNull ImageTextView itvStatus, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.itvStatus = itvStatus;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added by a direct
   * addView call after inflation.
   */
  @NonNull
  public static AdapterLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_local, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLocalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // itvStatus is checked before tvName, so if both are missing only itvStatus is reported.
    missingId: {
      id = R.id.itvStatus;
      ImageTextView itvStatus = ViewBindings.findChildViewById(rootView, id);
      if (itvStatus == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when both lookups returned views.
      return new AdapterLocalBinding((BLConstraintLayout) rootView, itvStatus, tvName);
    }
    // Builds the message from the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
