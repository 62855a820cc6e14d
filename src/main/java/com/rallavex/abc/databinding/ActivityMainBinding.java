/*
 * Binds the activity_main layout to seven typed child views and its ConstraintLayout root. inflate
 * builds the view tree and passes its root to bind, which resolves each required ID and either
 * returns a populated binding or throws naming the first absent view. Four fields are
 * ImageTextView items, alongside a ConstraintLayout, a LinearLayout and a plain View, all
 * reachable once the binding exists.
 */
package com.rallavex.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallavex.abc.R;
import com.rallavex.abc.common.views.ImageTextView;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageTextView itvBook;
    @NonNull
    public final ImageTextView itvMine;
    @NonNull
    public final ImageTextView itvSpeak;
    @NonNull
    public final ImageTextView itvStudy;
    /**
     * Typed ConstraintLayout despite its ll prefix, so LinearLayout-specific calls do not apply to
     * it.
     */
    @NonNull
    public final ConstraintLayout llBottom;
    @NonNull
    public final LinearLayout llFragment;
    @NonNull
    public final View viewShadow;

    /**
     * Private, so every instance is built by bind after each reference has been checked for null.
     */
    private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageTextView itvBook, @NonNull ImageTextView itvMine, @NonNull ImageTextView itvSpeak, @NonNull ImageTextView itvStudy, @NonNull ConstraintLayout llBottom, @NonNull LinearLayout llFragment, @NonNull View viewShadow) {
        this.rootView = rootView;
        this.itvBook = itvBook;
        this.itvMine = itvMine;
        this.itvSpeak = itvSpeak;
        this.itvStudy = itvStudy;
        this.llBottom = llBottom;
        this.llFragment = llFragment;
        this.viewShadow = viewShadow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root passed to bind, never the parent it may have been added to.
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes have no container to produce layout
        // params and the view is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root that bind searches,
        // while parent still supplies layout params.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        // Attaching is done by hand; passing true with a null parent throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so that on a break it names the missing view and bind can
        // report it.
        missingId: {
            id = R.id.itvBook;
            ImageTextView itvBook = ViewBindings.findChildViewById(rootView, id);
            if (itvBook == null) {
                break missingId;
            }
            id = R.id.itvMine;
            ImageTextView itvMine = ViewBindings.findChildViewById(rootView, id);
            if (itvMine == null) {
                break missingId;
            }
            // The resource entry is itv_speak while the field is itvSpeak; renaming the ID in the
            // layout requires changing this reference.
            id = R.id.itv_speak;
            ImageTextView itvSpeak = ViewBindings.findChildViewById(rootView, id);
            if (itvSpeak == null) {
                break missingId;
            }
            id = R.id.itvStudy;
            ImageTextView itvStudy = ViewBindings.findChildViewById(rootView, id);
            if (itvStudy == null) {
                break missingId;
            }
            id = R.id.llBottom;
            // findChildViewById returns the first descendant of rootView with this id, so a nested
            // view reusing the id could be bound instead.
            ConstraintLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }
            id = R.id.llFragment;
            LinearLayout llFragment = ViewBindings.findChildViewById(rootView, id);
            if (llFragment == null) {
                break missingId;
            }
            id = R.id.viewShadow;
            View viewShadow = ViewBindings.findChildViewById(rootView, id);
            if (viewShadow == null) {
                break missingId;
            }

            // The cast means bind only accepts a ConstraintLayout root; another root type throws
            // ClassCastException.
            return new ActivityMainBinding((ConstraintLayout) rootView, itvBook, itvMine, itvSpeak,
                    itvStudy, llBottom, llFragment, viewShadow);
        }
        // getResourceName gives package:type/entry text, so an absent llFragment produces a
        // message ending in id/llFragment.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
