/*
 * Binds the activity_login_wechat layout to seven typed child views and its ConstraintLayout root.
 * inflate creates the view tree and passes its root to bind, which looks up each required ID in
 * turn. If every lookup succeeds, bind builds the binding through the private constructor;
 * otherwise it throws with the resource name of the first ID that was not found. getRoot hands
 * back that same root for use as content.
 */
package com.rallavex.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallavex.abc.R;
import com.noober.background.view.BLTextView;

public final class ActivityLoginWechatBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final BLTextView btvLogin;
    @NonNull
    public final ImageView imgLoginCheck;
    @NonNull
    public final ImageView imgTop;
    @NonNull
    public final LinearLayout llUserCreate;
    @NonNull
    public final TextView tvLoginPrivacy;
    /**
     * tvMobile is the one view here that the mobile layout's binding lacks; that layout instead
     * has phone and verification inputs and a tvWechat view.
     */
    @NonNull
    public final TextView tvMobile;
    @NonNull
    public final TextView tvUserAgreement;

    /**
     * Arguments follow the order bind resolves them, so adding a view means changing the field,
     * this signature and the call in bind together.
     */
    private ActivityLoginWechatBinding(@NonNull ConstraintLayout rootView, @NonNull BLTextView btvLogin, @NonNull ImageView imgLoginCheck, @NonNull ImageView imgTop, @NonNull LinearLayout llUserCreate, @NonNull TextView tvLoginPrivacy, @NonNull TextView tvMobile, @NonNull TextView tvUserAgreement) {
        this.rootView = rootView;
        this.btvLogin = btvLogin;
        this.imgLoginCheck = imgLoginCheck;
        this.imgTop = imgTop;
        this.llUserCreate = llUserCreate;
        this.tvLoginPrivacy = tvLoginPrivacy;
        this.tvMobile = tvMobile;
        this.tvUserAgreement = tvUserAgreement;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // This is the view bind received, so it is the layout root even when the layout was added
        // to a parent.
        return rootView;
    }

    @NonNull
    public static ActivityLoginWechatBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching; the caller places the root, for example with
        // setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root rather than parent, keeping
        // bind's search root correct; the layout is attached separately below.
        View root = inflater.inflate(R.layout.activity_login_wechat, parent, false);
        // A true flag requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginWechatBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order, so with both tvMobile and tvUserAgreement absent the error
        // reports tvMobile, the earlier one.
        missingId: {
            // ViewBindings.findChildViewById searches rootView's descendants for the id and
            // returns null when none matches, which sends control to the error path.
            id = R.id.btvLogin;
            BLTextView btvLogin = ViewBindings.findChildViewById(rootView, id);
            if (btvLogin == null) {
                break missingId;
            }
            id = R.id.imgLoginCheck;
            ImageView imgLoginCheck = ViewBindings.findChildViewById(rootView, id);
            if (imgLoginCheck == null) {
                break missingId;
            }
            id = R.id.imgTop;
            ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
            if (imgTop == null) {
                break missingId;
            }
            id = R.id.llUserCreate;
            LinearLayout llUserCreate = ViewBindings.findChildViewById(rootView, id);
            if (llUserCreate == null) {
                break missingId;
            }
            id = R.id.tvLoginPrivacy;
            TextView tvLoginPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginPrivacy == null) {
                break missingId;
            }
            id = R.id.tvMobile;
            TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
            if (tvMobile == null) {
                break missingId;
            }
            id = R.id.tvUserAgreement;
            TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvUserAgreement == null) {
                break missingId;
            }

            // The cast requires rootView to be a ConstraintLayout; any other root type fails with
            // ClassCastException.
            return new ActivityLoginWechatBinding((ConstraintLayout) rootView, btvLogin,
                    imgLoginCheck, imgTop, llUserCreate, tvLoginPrivacy, tvMobile, tvUserAgreement);
        }
        // Only reached through a break, when id still holds the ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
