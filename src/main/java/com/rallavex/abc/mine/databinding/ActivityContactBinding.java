/*
 * Holds typed references to five views of the activity_contact layout, a card, two images, a
 * toolbar and a text view, plus the ConstraintLayout root. Both inflate overloads end in bind,
 * which resolves the views one after another and builds the binding only after all five are found.
 * A failed lookup stops the chain and throws a NullPointerException naming the id it was looking
 * for.
 */
package com.rallavex.abc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallavex.abc.mine.R;

public final class ActivityContactBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final CardView cvQrcode;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView imgQrcode;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvSave;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ActivityContactBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvQrcode, @NonNull ImageView imgBack, @NonNull ImageView imgQrcode, @NonNull Toolbar toolbar, @NonNull TextView tvSave) {
        this.rootView = rootView;
        this.cvQrcode = cvQrcode;
        this.imgBack = imgBack;
        this.imgQrcode = imgQrcode;
        this.toolbar = toolbar;
        this.tvSave = tvSave;
    }

    @NonNull
    public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attach, so the returned root carries no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_contact, parent, false);
        // attachToParent true requires a non-null parent, since addView on null would throw.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityContactBinding bind(@NonNull View rootView) {
        // Each step reassigns id before its lookup; for instance, a layout lacking imgQrcode
        // yields an exception naming imgQrcode, because cvQrcode and imgBack were found and the
        // later views are never searched.
        int id = R.id.cvQrcode;
        CardView cvQrcode = (CardView) ViewBindings.findChildViewById(rootView, id);
        if (cvQrcode != null) {
            id = R.id.imgBack;
            ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgBack != null) {
                id = R.id.imgQrcode;
                ImageView imgQrcode = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (imgQrcode != null) {
                    id = R.id.toolbar;
                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                    if (toolbar != null) {
                        id = R.id.tvSave;
                        TextView tvSave = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvSave != null) {
                            // The cast assumes the inflated root is a ConstraintLayout; any other
                            // root type throws ClassCastException here.
                            return new ActivityContactBinding((ConstraintLayout) rootView, cvQrcode, imgBack, imgQrcode, toolbar, tvSave);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
