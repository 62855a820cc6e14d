/*
 * Binds the card, cover image and name views of a book-list item layout to typed fields, resolving
 * them once in bind. Both inflate overloads go through bind, which throws on the first missing ID.
 */
package com.rallavex.abc.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallavex.abc.read.R;

public final class AdapterBookListBinding implements ViewBinding {
	public final CardView cvCover;

	public final ImageView imgCover;

	private final ConstraintLayout rootView;

	public final TextView tvName;

	private AdapterBookListBinding(ConstraintLayout constraintLayout, CardView cardView, ImageView imageView, TextView textView) {
		this.rootView = constraintLayout;
		this.cvCover = cardView;
		this.imgCover = imageView;
		this.tvName = textView;
	}

	/**
	 * Lookups run in the order cvCover, imgCover, tvName; the last id set before a failed lookup
	 * is the one named in the exception.
	 */
	public static AdapterBookListBinding bind(View view) {
		int id = R.id.cvCover;
		CardView cardView = (CardView) ViewBindings.findChildViewById(view, id);
		if (cardView != null) {
			id = R.id.imgCover;
			ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
			if (imageView != null) {
				id = R.id.tvName;
				TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
				if (textView != null) {
					return new AdapterBookListBinding((ConstraintLayout) view, cardView, imageView, textView);
				}
			}
		}
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
	}

	/**
	 * Passes no parent and no attach, so the layout params declared on the XML root are not
	 * resolved against any parent.
	 */
	public static AdapterBookListBinding inflate(LayoutInflater layoutInflater) {
		return inflate(layoutInflater, null, false);
	}

	public static AdapterBookListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
		// Passing viewGroup with attachToRoot false lets the inflater build layout params for it
		// without adding the view.
		View inflate = layoutInflater.inflate(R.layout.adapter_book_list, viewGroup, false);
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
