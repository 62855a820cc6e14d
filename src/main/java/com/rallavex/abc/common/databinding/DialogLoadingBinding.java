/*
 * Binds a loading-dialog layout to typed fields. inflate builds the view tree and passes it to
 * bind, which looks up the image and text children by id and wraps them with the root. A missing
 * child stops binding with a NullPointerException naming its resource, so callers never get a
 * half-filled binding.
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

public final class DialogLoadingBinding
        implements
        ViewBinding {

    /**
     * Root of the inflated layout; bind casts the given view to ConstraintLayout, so the layout's
     * root must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgLoading;

    @NonNull
    public final TextView tvLoading;

    private DialogLoadingBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull ImageView imgLoading,
                                 @NonNull TextView tvLoading) {
        this.rootView = rootView;
        this.imgLoading = imgLoading;
        this.tvLoading = tvLoading;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but with attachToParent false lets the parent supply layout
        // params while leaving attachment to the next step.
        View root = inflater.inflate(R.layout.dialog_loading, parent, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLoadingBinding bind(@NonNull View rootView) {
        // Tracks the id of the child being looked up so a missing one can be reported by name.
        int id;
        // Each failed lookup breaks out of this block and skips the return, and id still holds the
        // id that was not found.
        missingId:
        {
            id = R.id.imgLoading;
            ImageView imgLoading = ViewBindings.findChildViewById(rootView, id);
            if (imgLoading == null) {
                break missingId;
            }

            id = R.id.tvLoading;
            TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
            if (tvLoading == null) {
                break missingId;
            }

            return new DialogLoadingBinding((ConstraintLayout) rootView, imgLoading, tvLoading);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
