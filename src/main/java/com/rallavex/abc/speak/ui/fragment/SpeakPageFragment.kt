/*
 * Shows the books of one speaking category in a vertical list. The secondary constructor supplies
 * the category, and its id drives the book request. onCreateView inflates the binding, creates the
 * view model and subscribes to its book-list LiveData, attaches the adapter, then asks the view
 * model to load books for that id. Results come back through the observer and replace the
 * adapter's list.
 */
package com.rallavex.abc.speak.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.rallavex.abc.api.viewmodels.SpeakViewModel
import com.rallavex.abc.common.base.ui.fragment.BaseFragment
import com.rallavex.abc.common.models.response.speak.SpeakBooksResponse
import com.rallavex.abc.common.models.response.speak.SpeakCategoryListResponse
import com.rallavex.abc.speak.databinding.FragmentSpeakPageBinding
import com.rallavex.abc.speak.ui.adapters.SpeakBookAdapter

class SpeakPageFragment() : BaseFragment() {
    private lateinit var speakViewModel: SpeakViewModel
    private lateinit var binding: FragmentSpeakPageBinding

    private var speakCategoryListResponse: SpeakCategoryListResponse? = null
    /**
     * Only this constructor sets the category; a fragment made with the no-argument constructor
     * has none, and the book request below then throws.
     */
    constructor(speakCategoryListResponse: SpeakCategoryListResponse) : this() {
        this.speakCategoryListResponse = speakCategoryListResponse
    }

    private var speakBookAdapter: SpeakBookAdapter? = null

    // Intentionally does not save any state
    override fun onSaveInstanceState(outState: Bundle) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreate(savedInstanceState)

        binding = FragmentSpeakPageBinding.inflate(inflater, container, false)
        // The order of these calls matters. The view model must exist before getApiData uses it.
        // The observer is registered here, but LiveData delivers only once the view lifecycle is
        // started, after onCreateView returns, so initViews has already created the adapter.
        initViewModel()
        initViews()
        getApiData()
        setOnClickEvent()
        getEventBus()

        return binding.root
    }

    private fun getEventBus() {
    }

    private fun setOnClickEvent() {
        
    }

    private fun initViewModel() {
        speakViewModel = ViewModelProvider(this)[SpeakViewModel::class.java]
        speakViewModel.speakBooksListLive.observe(viewLifecycleOwner) {
            setApiDataSpeakBooksList(it)
        }
    }

    private fun initViews() {
        initAdapter()
    }

    /**
     * Xử lý Adapter : SpeakBookAdapter
     * */
    @SuppressLint("NotifyDataSetChanged")
    private fun initAdapter() {
        // The adapter is held in a field, so when the view is recreated the same adapter and its
        // list are reattached to the new RecyclerView.
        if (speakBookAdapter == null) {
            speakBookAdapter = SpeakBookAdapter()
        }
        val linearLayoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )
        binding.rvSpeakList.layoutManager = linearLayoutManager
        binding.rvSpeakList.adapter = speakBookAdapter
        speakBookAdapter!!.notifyDataSetChanged()
    }
    private fun getApiData() {
        getApiDataSpeakBooksList()
    }


    /**
     * API: BOOK LIST
     * */
    private fun getApiDataSpeakBooksList() {
        // Both the category and its categoryId must be non-null here, or the !! throws.
        speakViewModel.getApiSpeakBooksList(
            bindToLifecycle(),
            speakCategoryListResponse!!.categoryId!!
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setApiDataSpeakBooksList(bookList: List<SpeakBooksResponse>?) {
        // A null or empty result is ignored, so the list keeps what it showed before.
        if (!bookList.isNullOrEmpty()) {
            speakBookAdapter!!.setList(bookList)
            speakBookAdapter!!.notifyDataSetChanged()
        }
    }
}
