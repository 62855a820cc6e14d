/*
 * View binding for activity_play_video. inflate creates the layout and hands it to bind, which
 * looks up seven required child views by ID and keeps them in final fields together with the
 * ConstraintLayout root. Callers reach the video player, the device list and the casting panels
 * through these fields. If a view is missing, binding stops with an exception naming its resource.
 */
package com.rallavex.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.rallavex.abc.R;
import com.rallavex.abc.common.views.video.StandardGSYVideoPlayer;

public final class ActivityPlayVideoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final BLConstraintLayout bclScreenRefresh;
    @NonNull
    public final ConstraintLayout clProjectionScreen;
    @NonNull
    public final ConstraintLayout clScreenEmpty;
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final RecyclerView rvDevices;
    @NonNull
    public final TextView tvScreenTipsMore;
    @NonNull
    public final StandardGSYVideoPlayer videoView;

    /**
     * Private; instances come only from bind, after every view has been found.
     */
    private ActivityPlayVideoBinding(@NonNull ConstraintLayout rootView, @NonNull BLConstraintLayout bclScreenRefresh, @NonNull ConstraintLayout clProjectionScreen, @NonNull ConstraintLayout clScreenEmpty, @NonNull ImageView imgClose, @NonNull RecyclerView rvDevices, @NonNull TextView tvScreenTipsMore, @NonNull StandardGSYVideoPlayer videoView) {
        this.rootView = rootView;
        this.bclScreenRefresh = bclScreenRefresh;
        this.clProjectionScreen = clProjectionScreen;
        this.clScreenEmpty = clScreenEmpty;
        this.imgClose = imgClose;
        this.rvDevices = rvDevices;
        this.tvScreenTipsMore = tvScreenTipsMore;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated detached and, when asked, added by hand below. One path
        // serves both cases, and bind gets the new root either way.
        View root = inflater.inflate(R.layout.activity_play_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPlayVideoBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up, so after a break it names the view that was missing.
        int id;
        // Each failed lookup breaks out of this labeled block to the exception below. The block
        // cannot fall through to its end, because its last statement returns.
        missingId: {
            id = R.id.bclScreenRefresh;
            // The result is typed by the variable, so a view of another class under this ID fails
            // with a cast error at this assignment.
            BLConstraintLayout bclScreenRefresh = ViewBindings.findChildViewById(rootView, id);
            if (bclScreenRefresh == null) {
                break missingId;
            }
            id = R.id.clProjectionScreen;
            ConstraintLayout clProjectionScreen = ViewBindings.findChildViewById(rootView, id);
            if (clProjectionScreen == null) {
                break missingId;
            }
            id = R.id.clScreenEmpty;
            ConstraintLayout clScreenEmpty = ViewBindings.findChildViewById(rootView, id);
            if (clScreenEmpty == null) {
                break missingId;
            }
            id = R.id.imgClose;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }
            id = R.id.rvDevices;
            RecyclerView rvDevices = ViewBindings.findChildViewById(rootView, id);
            if (rvDevices == null) {
                break missingId;
            }
            id = R.id.tvScreenTipsMore;
            TextView tvScreenTipsMore = ViewBindings.findChildViewById(rootView, id);
            if (tvScreenTipsMore == null) {
                break missingId;
            }
            id = R.id.videoView;
            StandardGSYVideoPlayer videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }
            // The root itself is cast to ConstraintLayout, so the layout's top element must be
            // one.
            return new ActivityPlayVideoBinding((ConstraintLayout) rootView, bclScreenRefresh, clProjectionScreen, clScreenEmpty, imgClose, rvDevices, tvScreenTipsMore, videoView);
        }
        // getResourceName turns the ID into its full resource name for the message, e.g. one
        // ending in id/videoView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
