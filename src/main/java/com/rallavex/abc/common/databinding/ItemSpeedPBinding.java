/*
 * Binds a speed item layout to four children: two image views, a name text and a line view.
 * inflate builds the tree and delegates to bind, which looks the children up one at a time in a
 * fixed order and only constructs the binding once all four are found. The first absent child ends
 * the search with a NullPointerException naming its id.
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

public final class ItemSpeedPBinding
        implements
        ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgSelected;

    @NonNull
    public final ImageView imgSelectedNo;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final View viewLine;

    private ItemSpeedPBinding(@NonNull ConstraintLayout rootView,
                              @NonNull ImageView imgSelected,
                              @NonNull ImageView imgSelectedNo,
                              @NonNull TextView tvName,
                              @NonNull View viewLine) {
        this.rootView = rootView;
        this.imgSelected = imgSelected;
        this.imgSelectedNo = imgSelectedNo;
        this.tvName = tvName;
        this.viewLine = viewLine;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemSpeedPBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSpeedPBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so layout params fit it; the root is added to it just below
        // when attachToParent is set, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.item_speed_p, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSpeedPBinding bind(@NonNull View rootView) {
        // Tracks the id of the child being looked up so a missing one can be reported by name.
        int id;
        // Lookups run in the order img_selected, img_selected_no, tv_name, view_line; for example,
        // if the first two are found but tv_name is missing, id is left as R.id.tv_name, the break
        // skips view_line and the message reports tv_name.
        missingId:
        {
            id = R.id.img_selected;
            ImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
            if (imgSelected == null) {
                break missingId;
            }

            id = R.id.img_selected_no;
            ImageView imgSelectedNo = ViewBindings.findChildViewById(rootView, id);
            if (imgSelectedNo == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the root must be a ConstraintLayout for
            // the cast.
            return new ItemSpeedPBinding((ConstraintLayout) rootView, imgSelected, imgSelectedNo,
                    tvName, viewLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
