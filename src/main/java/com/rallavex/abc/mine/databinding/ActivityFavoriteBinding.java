/*
 * Holds typed references to the back image, RecyclerView, SmartRefreshLayout and toolbar of the
 * activity_favorite layout, plus the ConstraintLayout root. inflate creates the tree and calls
 * bind, which resolves the four views in turn. It constructs the binding only when none is missing
 * and otherwise throws a NullPointerException that names the missing id.
 */
package com.rallavex.abc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallavex.abc.mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityFavoriteBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView imgBack;
    /**
     * The field is named rvFavorite, but bind fills it from R.id.rv_favorite, so a layout change
     * must keep that id name.
     */
    @NonNull
    public final RecyclerView rvFavorite;
    @NonNull
    public final SmartRefreshLayout smartRefresh;
    @NonNull
    public final Toolbar toolbar;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ActivityFavoriteBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBack, @NonNull RecyclerView rvFavorite, @NonNull SmartRefreshLayout smartRefresh, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.rvFavorite = rvFavorite;
        this.smartRefresh = smartRefresh;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; the view is added to parent afterwards only when attachToParent is
        // true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_favorite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFavoriteBinding bind(@NonNull View rootView) {
        int id = R.id.imgBack;
        ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imgBack != null) {
            // Unlike the other ids this one uses underscores; if rv_favorite is absent, id already
            // points to it when the throw runs, so the message names rv_favorite.
            id = R.id.rv_favorite;
            RecyclerView rvFavorite = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvFavorite != null) {
                id = R.id.smartRefresh;
                SmartRefreshLayout smartRefresh = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                if (smartRefresh != null) {
                    id = R.id.toolbar;
                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                    if (toolbar != null) {
                        // The cast requires the layout's root to be a ConstraintLayout.
                        return new ActivityFavoriteBinding((ConstraintLayout) rootView, imgBack, rvFavorite, smartRefresh, toolbar);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
