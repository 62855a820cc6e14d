/*
 * Binds the books-list fragment layout, a tab strip and a ViewPager2, to typed fields. bind looks
 * up the tabs and then the pager and throws naming the first one absent. inflate builds the
 * layout, optionally adds it to a parent, and hands the result to bind.
 */
package com.rallavex.abc.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.rallavex.abc.read.R;
import com.google.android.material.tabs.TabLayout;
import com.noober.background.view.BLConstraintLayout;

public final class FragmentBooksListBinding implements ViewBinding {
	private final BLConstraintLayout rootView;

	public final TabLayout tabBooksListTitle;

	public final ViewPager2 viewpager;

	private FragmentBooksListBinding(BLConstraintLayout bLConstraintLayout, TabLayout tabLayout, ViewPager2 viewPager2) {
		this.rootView = bLConstraintLayout;
		this.tabBooksListTitle = tabLayout;
		this.viewpager = viewPager2;
	}

	/**
	 * Only two lookups, so on failure id is either tabBooksListTitle (tabs missing, pager never
	 * checked) or viewpager (tabs found, pager missing).
	 */
	public static FragmentBooksListBinding bind(View view) {
		int id = R.id.tabBooksListTitle;
		TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, id);
		if (tabLayout != null) {
			id = R.id.viewpager;
			ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, id);
			if (viewPager2 != null) {
				// The root is cast to BLConstraintLayout, so the layout's top element must be that
				// class or the cast throws.
				return new FragmentBooksListBinding((BLConstraintLayout) view, tabLayout, viewPager2);
			}
		}
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
	}

	public static FragmentBooksListBinding inflate(LayoutInflater layoutInflater) {
		return inflate(layoutInflater, null, false);
	}

	public static FragmentBooksListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
		View inflate = layoutInflater.inflate(R.layout.fragment_books_list, viewGroup, false);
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
