/*
 * Binds the activity_login_mobile layout to twelve typed child-view fields plus its
 * ConstraintLayout root. The one-argument inflate delegates to the three-argument form, which
 * inflates the layout and passes its root to bind. bind resolves each required ID in a fixed order
 * and either builds the binding or throws naming the first absent view. The constructor is
 * private, so instances come only from bind and every field is non-null once a binding exists.
 */
package com.rallavex.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityLoginMobileBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final BLTextView btvLogin;
    @NonNull
    public final EditText edtPhone;
    @NonNull
    public final EditText edtVerify;
    @NonNull
    public final ImageView imgLoginCheck;
    @NonNull
    public final ImageView imgTop;
    @NonNull
    public final LinearLayout llUserCreate;
    @NonNull
    public final TextView tvGetVerify;
    @NonNull
    public final TextView tvLoginPrivacy;
    @NonNull
    public final TextView tvUserAgreement;
    @NonNull
    public final TextView tvWechat;
    /**
     * viewNum and viewVerify are typed as plain View, so only View methods are reachable on them
     * without a cast.
     */
    @NonNull
    public final View viewNum;
    @NonNull
    public final View viewVerify;

    /**
     * Only stores the references bind has already checked; it does no lookup or null check of its
     * own.
     */
    private ActivityLoginMobileBinding(@NonNull ConstraintLayout rootView, @NonNull BLTextView btvLogin, @NonNull EditText edtPhone, @NonNull EditText edtVerify, @NonNull ImageView imgLoginCheck, @NonNull ImageView imgTop, @NonNull LinearLayout llUserCreate, @NonNull TextView tvGetVerify, @NonNull TextView tvLoginPrivacy, @NonNull TextView tvUserAgreement, @NonNull TextView tvWechat, @NonNull View viewNum, @NonNull View viewVerify) {
        this.rootView = rootView;
        this.btvLogin = btvLogin;
        this.edtPhone = edtPhone;
        this.edtVerify = edtVerify;
        this.imgLoginCheck = imgLoginCheck;
        this.imgTop = imgTop;
        this.llUserCreate = llUserCreate;
        this.tvGetVerify = tvGetVerify;
        this.tvLoginPrivacy = tvLoginPrivacy;
        this.tvUserAgreement = tvUserAgreement;
        this.tvWechat = tvWechat;
        this.viewNum = viewNum;
        this.viewVerify = viewVerify;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view handed to bind, which is the inflated layout root and never the parent,
        // even when attachToParent was true.
        return rootView;
    }

    @NonNull
    public static ActivityLoginMobileBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes have no container to produce layout
        // params, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToRoot false gives parent-based layout params while
        // still returning the layout root, which bind needs as its search root.
        View root = inflater.inflate(R.layout.activity_login_mobile, parent, false);
        // Attaching is a separate step; a true flag with a null parent throws when addView is
        // called.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginMobileBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump past the constructor to the error path; id
        // is assigned before each search so it always names the view that was not found.
        missingId: {
            id = R.id.btvLogin;
            BLTextView btvLogin = ViewBindings.findChildViewById(rootView, id);
            if (btvLogin == null) {
                break missingId;
            }
            id = R.id.edtPhone;
            EditText edtPhone = ViewBindings.findChildViewById(rootView, id);
            if (edtPhone == null) {
                break missingId;
            }
            id = R.id.edtVerify;
            EditText edtVerify = ViewBindings.findChildViewById(rootView, id);
            if (edtVerify == null) {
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
            id = R.id.tvGetVerify;
            TextView tvGetVerify = ViewBindings.findChildViewById(rootView, id);
            if (tvGetVerify == null) {
                break missingId;
            }
            id = R.id.tvLoginPrivacy;
            TextView tvLoginPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginPrivacy == null) {
                break missingId;
            }
            id = R.id.tvUserAgreement;
            TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvUserAgreement == null) {
                break missingId;
            }
            id = R.id.tvWechat;
            TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
            if (tvWechat == null) {
                break missingId;
            }
            id = R.id.viewNum;
            View viewNum = ViewBindings.findChildViewById(rootView, id);
            if (viewNum == null) {
                break missingId;
            }
            id = R.id.viewVerify;
            View viewVerify = ViewBindings.findChildViewById(rootView, id);
            if (viewVerify == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout, so binding a root of another type throws
            // ClassCastException even after all twelve lookups succeed.
            return new ActivityLoginMobileBinding((ConstraintLayout) rootView, btvLogin, edtPhone,
                    edtVerify, imgLoginCheck, imgTop, llUserCreate, tvGetVerify, tvLoginPrivacy,
                    tvUserAgreement, tvWechat, viewNum, viewVerify);
        }
        // getResourceName turns the numeric id into package:type/entry text, so an absent
        // edtVerify gives a message ending in id/edtVerify.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
