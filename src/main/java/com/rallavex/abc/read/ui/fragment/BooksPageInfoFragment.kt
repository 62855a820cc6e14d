/*
 * Shows one image for a single BooksInfoListResponse: onCreateView inflates the binding, and
 * initViews hands the response's imageUrl to GlideUtil for the content image view.
 */
package com.rallavex.abc.read.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.rallavex.abc.common.base.ui.fragment.BaseFragment
import com.rallavex.abc.common.models.response.read.BooksInfoListResponse
import com.rallavex.abc.common.utils.common.GlideUtil
import com.rallavex.abc.read.databinding.FragmentBooksPageInfoBinding

class BooksPageInfoFragment : BaseFragment {

    private lateinit var binding: FragmentBooksPageInfoBinding

    /**
     * Held only in this field and not in the fragment arguments, so it is null when the fragment
     * is made through the empty constructor, and the image url passed on is then null as well.
     */
    private var booksInfoListResponse: BooksInfoListResponse? = null

    constructor()

    constructor(
        booksInfoListResponse: BooksInfoListResponse?
    ) {
        this.booksInfoListResponse = booksInfoListResponse
    }

    private fun initViewModel() {
    }

    private fun initViews() {
        // Must follow the binding inflation in onCreateView, since binding is lateinit.
        GlideUtil.loadImageDefault(requireContext(), booksInfoListResponse?.imageUrl,
            binding.imgContent)
    }

    private fun setOnClickEvent() {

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
        binding = FragmentBooksPageInfoBinding.inflate(inflater, container, false)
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
