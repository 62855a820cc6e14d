/*
 * Holds typed references to the views of the activity_about layout. inflate builds the view tree
 * and hands it to bind, which looks up nine child views by id in a fixed order and passes them
 * with the root to the private constructor. bind returns only when every lookup succeeds; the
 * first missing id ends the search with a NullPointerException naming that id. Callers show
 * getRoot and reach the children through the public fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallavex.abc.mine.R;

public final class ActivityAboutBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot; typed as ConstraintLayout because bind casts the
     * given view to it.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView imgLogo;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvFirm;
    @NonNull
    public final TextView tvPrivacy;
    @NonNull
    public final TextView tvQueryLink;
    @NonNull
    public final TextView tvQueryLinkTips;
    @NonNull
    public final TextView tvRecord;
    @NonNull
    public final TextView tvVersion;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ActivityAboutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBack, @NonNull ImageView imgLogo, @NonNull Toolbar toolbar, @NonNull TextView tvFirm, @NonNull TextView tvPrivacy, @NonNull TextView tvQueryLink, @NonNull TextView tvQueryLinkTips, @NonNull TextView tvRecord, @NonNull TextView tvVersion) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.imgLogo = imgLogo;
        this.toolbar = toolbar;
        this.tvFirm = tvFirm;
        this.tvPrivacy = tvPrivacy;
        this.tvQueryLink = tvQueryLink;
        this.tvQueryLinkTips = tvQueryLinkTips;
        this.tvRecord = tvRecord;
        this.tvVersion = tvVersion;
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached view tree, and with no parent given no parent-derived layout params
        // are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the view while still letting a non-null
        // parent supply its layout params; attaching happens separately below.
        View root = inflater.inflate(R.layout.activity_about, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAboutBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup being tried, so a null result makes the exception
        // below name that view; for example, if imgBack and imgLogo are found but toolbar is not,
        // id is R.id.toolbar at the throw.
        int id = R.id.imgBack;
        ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imgBack != null) {
            id = R.id.imgLogo;
            ImageView imgLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgLogo != null) {
                id = R.id.toolbar;
                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                if (toolbar != null) {
                    id = R.id.tvFirm;
                    TextView tvFirm = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvFirm != null) {
                        id = R.id.tvPrivacy;
                        TextView tvPrivacy = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvPrivacy != null) {
                            id = R.id.tvQueryLink;
                            TextView tvQueryLink = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvQueryLink != null) {
                                id = R.id.tvQueryLinkTips;
                                TextView tvQueryLinkTips = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvQueryLinkTips != null) {
                                    id = R.id.tvRecord;
                                    TextView tvRecord = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvRecord != null) {
                                        id = R.id.tvVersion;
                                        TextView tvVersion = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvVersion != null) {
                                            // The cast throws ClassCastException if the layout's
                                            // root is not a ConstraintLayout.
                                            return new ActivityAboutBinding((ConstraintLayout) rootView, imgBack, imgLogo, toolbar, tvFirm, tvPrivacy, tvQueryLink, tvQueryLinkTips, tvRecord, tvVersion);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
