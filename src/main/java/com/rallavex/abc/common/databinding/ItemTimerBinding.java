/*
 * Binds a timer item layout to its selection image and name text. inflate builds the view tree and
 * hands the root to bind, which resolves imgSelect then tv_name by id and returns the binding with
 * the ConstraintLayout root, or throws a NullPointerException naming the first child not found.
 */
package com.rallavex.abc.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallavex.abc.common.R;

public final class ItemTimerBinding
        implements
        ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgSelect;

    @NonNull
    public final TextView tvName;

    private ItemTimerBinding(@NonNull ConstraintLayout rootView,
                             @NonNull ImageView imgSelect,
                             @NonNull TextView tvName) {
        this.rootView = rootView;
        this.imgSelect = imgSelect;
        this.tvName = tvName;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemTimerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent for layout params without attaching; the attach is done by
        // hand below.
        View root = inflater.inflate(R.layout.item_timer, parent, false);
        // A null parent with attachToParent true fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTimerBinding bind(@NonNull View rootView) {
        // Tracks the id of the child being looked up so a missing one can be reported by name.
        int id;
        // For example, a layout holding imgSelect but lacking tv_name leaves id as R.id.tv_name
        // when the break fires, so the thrown message names tv_name.
        missingId:
        {
            id = R.id.imgSelect;
            ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
            if (imgSelect == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new ItemTimerBinding((ConstraintLayout) rootView, imgSelect, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
