/*
 * Binds a page layout holding a single RecyclerView to a typed field. bind fails with the view's
 * resource name if the list is absent, and inflate creates the layout before delegating to bind.
 */
package com.rallavex.abc.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallavex.abc.read.R;

public final class FragmentBooksListPageBinding implements ViewBinding {
	private final ConstraintLayout rootView;

	public final RecyclerView rvBooksPage;

	private FragmentBooksListPageBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView) {
		this.rootView = constraintLayout;
		this.rvBooksPage = recyclerView;
	}

	/**
	 * With one required child there is no chain: success depends solely on finding rvBooksPage
	 * under view.
	 */
	public static FragmentBooksListPageBinding bind(View view) {
		int id = R.id.rvBooksPage;
		RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
		if (recyclerView != null) {
			return new FragmentBooksListPageBinding((ConstraintLayout) view, recyclerView);
		}
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
	}

	public static FragmentBooksListPageBinding inflate(LayoutInflater layoutInflater) {
		return inflate(layoutInflater, null, false);
	}

	/**
	 * When attachToParent is true the inflated page is added to viewGroup before binding, so
	 * viewGroup must not be null in that case.
	 */
	public static FragmentBooksListPageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
		View inflate = layoutInflater.inflate(R.layout.fragment_books_list_page, viewGroup, false);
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
