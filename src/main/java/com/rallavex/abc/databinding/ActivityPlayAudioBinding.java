/*
 * Binds the activity_play_audio layout to a StandardGSYAudioPlayer view, an ImageView and its
 * ConstraintLayout root. inflate builds the view tree and passes the root to bind, which resolves
 * both IDs in order and throws naming the first one not found. The private constructor means only
 * bind creates instances, so both fields are non-null once a binding exists.
 */
package com.rallavex.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallavex.abc.R;
import com.rallavex.abc.common.views.video.StandardGSYAudioPlayer;

public final class ActivityPlayAudioBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final StandardGSYAudioPlayer audioView;
    @NonNull
    public final ImageView imgAudioPlay;

    private ActivityPlayAudioBinding(@NonNull ConstraintLayout rootView, @NonNull StandardGSYAudioPlayer audioView, @NonNull ImageView imgAudioPlay) {
        this.rootView = rootView;
        this.audioView = audioView;
        this.imgAudioPlay = imgAudioPlay;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view bind received, which is the inflated layout root.
        return rootView;
    }

    @NonNull
    public static ActivityPlayAudioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPlayAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root is returned for bind to search; parent, if
        // given, only supplies layout params until the explicit addView below.
        View root = inflater.inflate(R.layout.activity_play_audio, parent, false);
        // A true flag with a null parent throws when addView is called.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPlayAudioBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block keeps id pointing at the lookup that failed, so the exception names
        // the right view.
        missingId: {
            // The resource entry is audio_view while the field is audioView; both must change
            // together if the ID is renamed.
            id = R.id.audio_view;
            StandardGSYAudioPlayer audioView = ViewBindings.findChildViewById(rootView, id);
            if (audioView == null) {
                break missingId;
            }
            id = R.id.imgAudioPlay;
            ImageView imgAudioPlay = ViewBindings.findChildViewById(rootView, id);
            if (imgAudioPlay == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout, otherwise the cast throws ClassCastException.
            return new ActivityPlayAudioBinding((ConstraintLayout) rootView, audioView, imgAudioPlay);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
