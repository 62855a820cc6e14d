/*
 * Binds a speed item layout to its name text view: inflate builds the views, then bind finds the
 * child by id and pairs it with the ConstraintLayout root. If the child is absent, bind throws a
 * NullPointerException with the resource name instead of returning.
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

public final class ItemSpeedLBinding
        implements
        ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Filled from the view with id tv_name in the layout.
     */
    @NonNull
    public final TextView tvName;

    private ItemSpeedLBinding(@NonNull ConstraintLayout rootView,
                              @NonNull TextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemSpeedLBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSpeedLBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the parent only contributes layout params; attachment
        // happens below.
        View root = inflater.inflate(R.layout.item_speed_l, parent, false);
        // A true attachToParent with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSpeedLBinding bind(@NonNull View rootView) {
        // Tracks the id of the child being looked up so a missing one can be reported by name.
        int id;
        missingId:
        {
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws ClassCastException.
            return new ItemSpeedLBinding((ConstraintLayout) rootView, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
