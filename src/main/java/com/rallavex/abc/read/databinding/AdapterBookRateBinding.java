/*
 * Binds the book-progress item layout, whose root and two inner sections are BLConstraintLayout
 * views, to typed public fields. bind checks ten child IDs one after another in a nested chain and
 * builds the binding only when every one is found. inflate creates the layout and delegates to
 * bind. Callers read the fields directly and reach the root through getRoot.
 */
package com.rallavex.abc.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallavex.abc.common.views.ImageTextView;
import com.rallavex.abc.read.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

public final class AdapterBookRateBinding implements ViewBinding {
	public final BLConstraintLayout bclAudio;

	public final BLConstraintLayout bclRead;

	public final BLTextView btvLevel;

	public final BLView bvTipsProgressRate;

	public final CardView cvCover;

	public final ImageView imgCover;

	public final ImageTextView itvRateFinish;

	public final ProgressBar pbRate;

	private final BLConstraintLayout rootView;

	public final TextView tvName;

	public final TextView tvRate;

	/**
	 * Argument order matters: the first BLConstraintLayout is the root, the second becomes
	 * bclAudio and the third bclRead, so swapping them would put the wrong section in each field.
	 */
	private AdapterBookRateBinding(BLConstraintLayout bLConstraintLayout, BLConstraintLayout bLConstraintLayout2, BLConstraintLayout bLConstraintLayout3, BLTextView bLTextView, BLView bLView, CardView cardView, ImageView imageView, ImageTextView imageTextView, ProgressBar progressBar, TextView textView, TextView textView2) {
		this.rootView = bLConstraintLayout;
		this.bclAudio = bLConstraintLayout2;
		this.bclRead = bLConstraintLayout3;
		this.btvLevel = bLTextView;
		this.bvTipsProgressRate = bLView;
		this.cvCover = cardView;
		this.imgCover = imageView;
		this.itvRateFinish = imageTextView;
		this.pbRate = progressBar;
		this.tvName = textView;
		this.tvRate = textView2;
	}

	public static AdapterBookRateBinding bind(View view) {
		// IDs mix naming styles; here the card is looked up by cv_cover, not cvCover, so the card
		// in this layout must carry that ID.
		int id = R.id.bcl_audio;
		BLConstraintLayout bLConstraintLayout = (BLConstraintLayout) ViewBindings.findChildViewById(view, id);
		if (bLConstraintLayout != null) {
			id = R.id.bcl_read;
			BLConstraintLayout bLConstraintLayout2 = (BLConstraintLayout) ViewBindings.findChildViewById(view, id);
			if (bLConstraintLayout2 != null) {
				id = R.id.btv_level;
				BLTextView bLTextView = (BLTextView) ViewBindings.findChildViewById(view, id);
				if (bLTextView != null) {
					id = R.id.bv_tips_progress_rate;
					BLView bLView = (BLView) ViewBindings.findChildViewById(view, id);
					if (bLView != null) {
						id = R.id.cv_cover;
						CardView cardView = (CardView) ViewBindings.findChildViewById(view, id);
						if (cardView != null) {
							// imgCover is also looked up in AdapterBookListBinding; each lookup
							// searches only under the view passed in, so the two layouts can share
							// the name without clashing.
							id = R.id.imgCover;
							ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
							if (imageView != null) {
								id = R.id.itv_rate_finish;
								ImageTextView imageTextView = (ImageTextView) ViewBindings.findChildViewById(view, id);
								if (imageTextView != null) {
									id = R.id.pb_rate;
									ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
									if (progressBar != null) {
										id = R.id.tv_name;
										TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
										if (textView != null) {
											id = R.id.tv_rate;
											TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
											if (textView2 != null) {
												return new AdapterBookRateBinding((BLConstraintLayout) view, bLConstraintLayout, bLConstraintLayout2, bLTextView, bLView, cardView, imageView, imageTextView, progressBar, textView, textView2);
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Reached only when a lookup returns null; getResourceName turns the int id back into its
		// package:type/name form, e.g. the name for R.id.pb_rate when the progress bar is absent.
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
	}

	public static AdapterBookRateBinding inflate(LayoutInflater layoutInflater) {
		return inflate(layoutInflater, null, false);
	}

	public static AdapterBookRateBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
		View inflate = layoutInflater.inflate(R.layout.adapter_book_rate, viewGroup, false);
		if (attachToParent) {
			viewGroup.addView(inflate);
		}
		return bind(inflate);
	}

	@Override // androidx.viewbinding.ViewBinding
	 public BLConstraintLayout getRoot() {
		return this.rootView;
	}
}
