/*
 * Binds a device item layout, whose root is a BLConstraintLayout, to its single name text view.
 * inflate creates the views and hands them to bind, which fails with a NullPointerException naming
 * the missing id rather than return a binding without its child.
 */
package com.rallavex.abc.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallavex.abc.common.R;
import com.noober.background.view.BLConstraintLayout;

public final class ItemPsDeviceBinding
        implements
        ViewBinding {

    @NonNull
    private final BLConstraintLayout rootView;

    @NonNull
    public final TextView tvName;

    private ItemPsDeviceBinding(@NonNull BLConstraintLayout rootView,
                                @NonNull TextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @NonNull
    @Override
    public BLConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemPsDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPsDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; the root is attached below, and only when
        // asked.
        View root = inflater.inflate(R.layout.item_ps_device, parent, false);
        if (attachToParent) {
            // parent must not be null here, or addView throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPsDeviceBinding bind(@NonNull View rootView) {
        // Tracks the id of the child being looked up so a missing one can be reported by name.
        int id;
        // With one child, the break can only ever leave id as R.id.tvName.
        missingId:
        {
            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The cast requires the root view to be a BLConstraintLayout.
            return new ItemPsDeviceBinding((BLConstraintLayout) rootView, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
