/*
 * Shows one category's books in a three-column grid and opens a book's details page when one is
 * tapped. onCreateView registers the ReadViewModel observer and requests the list for the category
 * id held in the arguments. It then builds the adapter and attaches the click handler. The
 * LiveData result reaches setApiDataBooksList, which replaces the adapter's list.
 */
package com.rallavex.abc.read.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.rallavex.abc.api.viewmodels.ReadViewModel
import com.rallavex.abc.common.base.ui.fragment.BaseFragment
import com.rallavex.abc.common.models.response.read.BooksListResponse
import com.rallavex.abc.common.models.response.read.Children
import com.rallavex.abc.read.databinding.FragmentBooksListPageBinding
import com.rallavex.abc.read.ui.adapters.BookListItemAdapter

class BooksListPageFragment : BaseFragment {

    private lateinit var binding: FragmentBooksListPageBinding
    /**
     * Set by the second constructor in the arguments, so a fragment that the pager of
     * BooksListFragment restores through the empty constructor has them too.
     */
    private val children: Children? get() = arguments?.getSerializable("children") as Children?

    constructor()

    constructor(
        children: Children
    ) {
        arguments = Bundle().apply { putSerializable("children", children) }
    }

    private lateinit var readViewModel: ReadViewModel

    private var bookListItemAdapter: BookListItemAdapter? = null

    private fun initViewModel() {
        readViewModel =
            ViewModelProvider(this)[ReadViewModel::class.java]
        // LiveData only dispatches to an observer once its owner is started, and the view
        // lifecycle starts after onCreateView returns, so initViews has created the adapter before
        // setApiDataBooksList runs.
        readViewModel.booksListLive.observe(viewLifecycleOwner) {
            setApiDataBooksList(it)
        }
        getApiDataBooksList()
    }

    /**
     * api 获取图书列表
     *
     */
    private fun getApiDataBooksList() {
        // Throws NullPointerException when no children were put in the arguments or its categoryId
        // is null.
        readViewModel.getApiBooksList(bindToLifecycle(), children?.categoryId!!)
    }

    /**
     *  api 返回的图书列表
     *
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun setApiDataBooksList(it: List<BooksListResponse>) {
        // An empty result keeps whatever list is already shown instead of clearing it.
        if (it.isEmpty()) return
        bookListItemAdapter?.setList(it)
        bookListItemAdapter!!.notifyDataSetChanged()
    }

    private fun initViews() {
        initAdapter()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initAdapter() {
        // The adapter field outlives the view, so a recreated view reuses it and shows the
        // previous list at once.
        if (bookListItemAdapter == null) {
            bookListItemAdapter = BookListItemAdapter()
        }
        // Three books per row: seven books fill three rows, the last holding one.
        binding.rvBooksPage.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvBooksPage.adapter = bookListItemAdapter
        bookListItemAdapter!!.notifyDataSetChanged()
    }

    private fun setOnClickEvent() {
        // Needs the adapter, so it must run after initViews.
        bookListItemAdapter!!.setOnItemClickListener() { adapter, view, position ->
            val data = adapter.data[position] as BooksListResponse
            // Passes the tapped item and a fromPage of "ReadGrade" along the route.
            ARouter.getInstance().build("/Read/BooksDetailsActivity")
                .withSerializable("bookListResponse", data)
                .withString("fromPage", "ReadGrade")
                .navigation()
        }
    }

    private fun getApiData() {

    }

    private fun getEventBus() {

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreate(savedInstanceState)
        binding = FragmentBooksListPageBinding.inflate(inflater, container, false)
        initViewModel()
        initViews()
        getApiData()
        setOnClickEvent()
        getEventBus()
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Deliberately skips super: no state is saved.
    }
}
