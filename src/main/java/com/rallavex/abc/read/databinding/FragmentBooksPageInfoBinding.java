/*
 * Binds a page layout showing one content image, giving callers a typed imgContent field and the
 * ConstraintLayout root through getRoot. It follows the same inflate-then-bind path and fails by
 * resource name if the image is missing.
 */
package com.rallavex.abc.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallavex.abc.read.R;

public final class FragmentBooksPageInfoBinding implements ViewBinding {
	public final ImageView imgContent;

	private final ConstraintLayout rootView;

	/**
	 * Private, so instances come only from bind, which passes both references only after the image
	 * lookup succeeds.
	 */
	private FragmentBooksPageInfoBinding(ConstraintLayout constraintLayout, ImageView imageView) {
		this.rootView = constraintLayout;
		this.imgContent = imageView;
	}

	public static FragmentBooksPageInfoBinding bind(View view) {
		int id = R.id.imgContent;
		ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
		if (imageView != null) {
			return new FragmentBooksPageInfoBinding((ConstraintLayout) view, imageView);
		}
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
	}

	/**
	 * The single-argument form never attaches, so the caller must add getRoot to a container
	 * itself.
	 */
	public static FragmentBooksPageInfoBinding inflate(LayoutInflater layoutInflater) {
		return inflate(layoutInflater, null, false);
	}

	public static FragmentBooksPageInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
		View inflate = layoutInflater.inflate(R.layout.fragment_books_page_info, viewGroup, false);
		if (attachToParent) {
			viewGroup.addView(inflate);
		}
		return bind(inflate);
	}

	@Override // androidx.viewbinding.ViewBinding
	 public ConstraintLayout getRoot() {
		return this.rootView;
	}
}
