/*
 * Gives typed references to the views of the book-details layout so callers need no lookups of
 * their own. inflate builds the layout, optionally adds it to a parent, then hands it to bind.
 * bind finds each required child by ID in a fixed order and fails on the first one absent. The
 * root is kept privately and is reached only through getRoot.
 */
package com.rallavex.abc.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.rallavex.abc.read.R;
import com.noober.background.view.BLTextView;

public final class ActivityBooksDetailsBinding implements ViewBinding {
	public final BLTextView btvPageSize;

	public final ImageView imgBack;

	public final ImageView imgPlay;

	private final ConstraintLayout rootView;

	public final Toolbar toolbar;

	public final TextView tvTitle;

	public final ViewPager2 viewpager;

	private ActivityBooksDetailsBinding(ConstraintLayout constraintLayout, BLTextView bLTextView, ImageView imageView, ImageView imageView2, Toolbar toolbar, TextView textView, ViewPager2 viewPager2) {
		this.rootView = constraintLayout;
		this.btvPageSize = bLTextView;
		this.imgBack = imageView;
		this.imgPlay = imageView2;
		this.toolbar = toolbar;
		this.tvTitle = textView;
		this.viewpager = viewPager2;
	}

	/**
	 * Each step sets id before searching, so when a view is missing id still names it and the
	 * exception below reports that exact view; e.g. if imgPlay is absent, id equals R.id.imgPlay
	 * and the message carries its resource name.
	 */
	public static ActivityBooksDetailsBinding bind(View view) {
		int id = R.id.btvPageSize;
		BLTextView bLTextView = (BLTextView) ViewBindings.findChildViewById(view, id);
		if (bLTextView != null) {
			id = R.id.imgBack;
			ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
			if (imageView != null) {
				id = R.id.imgPlay;
				ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
				if (imageView2 != null) {
					id = R.id.toolbar;
					Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
					if (toolbar != null) {
						id = R.id.tvTitle;
						TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
						if (textView != null) {
							id = R.id.viewpager;
							ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, id);
							if (viewPager2 != null) {
								// The root is cast to ConstraintLayout, so binding a view of
								// another class throws ClassCastException instead of the
								// missing-view error.
								return new ActivityBooksDetailsBinding((ConstraintLayout) view, bLTextView, imageView, imageView2, toolbar, textView, viewPager2);
							}
						}
					}
				}
			}
		}
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
	}

	public static ActivityBooksDetailsBinding inflate(LayoutInflater layoutInflater) {
		return inflate(layoutInflater, null, false);
	}

	public static ActivityBooksDetailsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
		// Inflating with attachToRoot false and adding the view by hand leaves attachment to the
		// caller; when attachToParent is true, viewGroup must be non-null or addView fails.
		View inflate = layoutInflater.inflate(R.layout.activity_books_details, viewGroup, false);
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
