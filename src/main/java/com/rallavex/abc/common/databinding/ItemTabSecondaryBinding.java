/*
 * Binds a secondary tab item layout to its tab name text and line view. inflate creates the views
 * and passes the root to bind, which finds both children by id and wraps them with the
 * ConstraintLayout root, throwing a NullPointerException that names the first missing id.
 */
package com.rallavex.abc.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallavex.abc.common.R;

public final class ItemTabSecondaryBinding
        implements
        ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvTabName;

    @NonNull
    public final View viewLine;

    private ItemTabSecondaryBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull TextView tvTabName,
                                    @NonNull View viewLine) {
        this.rootView = rootView;
        this.tvTabName = tvTabName;
        this.viewLine = viewLine;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemTabSecondaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTabSecondaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded here, so the parent only shapes layout params and the
        // root is attached separately below.
        View root = inflater.inflate(R.layout.item_tab_secondary, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTabSecondaryBinding bind(@NonNull View rootView) {
        // Tracks the id of the child being looked up so a missing one can be reported by name.
        int id;
        // If tv_tab_name is missing, id stays R.id.tv_tab_name and view_line is never looked up;
        // only when the first is found can a failure report view_line.
        missingId:
        {
            id = R.id.tv_tab_name;
            TextView tvTabName = ViewBindings.findChildViewById(rootView, id);
            if (tvTabName == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout.
            return new ItemTabSecondaryBinding((ConstraintLayout) rootView, tvTabName, viewLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
