/*
 * Binds the activity_launcher layout to typed fields. inflate builds the view tree from the layout
 * resource and passes its root to bind. bind looks up the banner and the enter text view by ID and
 * throws at once if either is absent. getRoot returns the same root bind received, so callers set
 * it as content and reach the children through the fields.
 */
package com.rallavex.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.rallavex.abc.R;
import com.noober.background.view.BLTextView;

public final class ActivityLauncherBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final BGABanner bannerHome;
    @NonNull
    public final BLTextView btvEnter;

    private ActivityLauncherBinding(@NonNull ConstraintLayout rootView, @NonNull BGABanner bannerHome, @NonNull BLTextView btvEnter) {
        this.rootView = rootView;
        this.bannerHome = bannerHome;
        this.btvEnter = btvEnter;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so it can supply layout params, but attachToRoot stays false so the
        // returned view is the layout root itself and not the parent; attaching happens below
        // instead.
        View root = inflater.inflate(R.layout.activity_launcher, parent, false);
        if (attachToParent) {
            // addView is called directly on parent, so attachToParent true needs a non-null
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLauncherBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so a break leaves id holding the first missing
        // view; if bannerHome is found but btvEnter is not, the error names btvEnter.
        missingId: {
            id = R.id.bannerHome;
            BGABanner bannerHome = ViewBindings.findChildViewById(rootView, id);
            if (bannerHome == null) {
                break missingId;
            }
            id = R.id.btvEnter;
            BLTextView btvEnter = ViewBindings.findChildViewById(rootView, id);
            if (btvEnter == null) {
                break missingId;
            }

            return new ActivityLauncherBinding((ConstraintLayout) rootView, bannerHome, btvEnter);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
