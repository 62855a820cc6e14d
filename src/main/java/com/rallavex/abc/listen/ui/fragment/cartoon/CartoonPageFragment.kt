/*
 * Shows the cartoon books of one category as a two-column grid and opens a book's detail screen
 * when one is tapped. The category passed to the secondary constructor supplies both the title tip
 * and the categoryId used in the book-list request. onCreateView first inflates the binding. It
 * then registers the LiveData observer and sends the request, then builds the adapter and finally
 * attaches the click listener. Results come back through cartoonBookListLive and replace the
 * adapter's list.
 */
package com.rallavex.abc.listen.ui.fragment.cartoon

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.rallavex.abc.api.viewmodels.CartoonViewModel
import com.rallavex.abc.common.R
import com.rallavex.abc.common.base.ui.fragment.BaseFragment
import com.rallavex.abc.common.models.response.cartoon.CartoonBookListResponse
import com.rallavex.abc.common.models.response.cartoon.CartoonCategoryListResponse
import com.rallavex.abc.listen.databinding.FragmentStudyCartoonPageBinding
import com.rallavex.abc.listen.ui.adapter.cartoon.CartoonBookAdapter
import com.mivodor.toast.views.ToastView

class CartoonPageFragment() : BaseFragment() {

    private lateinit var binding: FragmentStudyCartoonPageBinding
    private var cartoonCategoryListResponse: CartoonCategoryListResponse? = null
    private var cartoonBookAdapter: CartoonBookAdapter? = null
    private var pageNo = 1

    private lateinit var cartoonViewModel: CartoonViewModel

    /**
     * The category is kept only in this field. With the no-argument constructor it stays null, so
     * the title is left as laid out and the request is replaced by an error toast.
     */
    constructor(cartoonCategoryListResponse: CartoonCategoryListResponse?) : this() {
        this.cartoonCategoryListResponse = cartoonCategoryListResponse
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreate(savedInstanceState)
        binding = FragmentStudyCartoonPageBinding.inflate(inflater, container, false)

        initViewModel()

        initViews()

        getApiData()

        setOnClickEvent()

        getEventBus()

        return binding.root
    }

    /**
     * 不调用父类方法，不保存状态
     */
    override fun onSaveInstanceState(outState: Bundle) {
    }

    private fun getEventBus() {
    }

    private fun getApiData() {
    }

    private fun getApiDataCartoonBookList() {
        // A missing category or categoryId sends no request. The user sees an error toast instead,
        // and the grid stays empty.
        if (cartoonCategoryListResponse?.categoryId != null) {
            cartoonViewModel.getApiCartoonBookList(bindToLifecycle(),cartoonCategoryListResponse?.categoryId!!)
        } else {
            ToastView(requireContext()).showError("动画内容不能为空")
        }

    }

    private fun initViewModel() {
        cartoonViewModel = ViewModelProvider(this)[CartoonViewModel::class.java]

        val cartoonBookListLive = cartoonViewModel.cartoonBookListLive
        // The observer is tied to viewLifecycleOwner. Results are delivered only once the view has
        // started, which is after initAdapter has run, and they stop when the view is destroyed.
        cartoonBookListLive.observe(viewLifecycleOwner) {
            setApiDataCartoonBookList(it)
        }

        getApiDataCartoonBookList()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setApiDataCartoonBookList(cartoonBookListResponseList: List<CartoonBookListResponse>) {
        // An empty result is ignored, so any books already shown stay in the grid.
        if (cartoonBookListResponseList.isEmpty()) {
            return
        }
        cartoonBookAdapter?.setList(cartoonBookListResponseList)
        cartoonBookAdapter?.notifyDataSetChanged()
    }

    private fun initViews() {
        initTitleTips()

        initAdapter()

    }

    private fun initTitleTips() {
        // 更新Level提示
        val categoryName = cartoonCategoryListResponse?.categoryName
        // Only these four exact category names change the title. Any other name, or null, keeps
        // the layout's own text.
        when (categoryName) {
            "Level 1" -> {
                binding.btvTitle.text = getResString(R.string.cartoon_tips_level_1)
            }
            "Level 2" -> {
                binding.btvTitle.text = getResString(R.string.cartoon_tips_level_2)
            }
            "Level 3" -> {
                binding.btvTitle.text = getResString(R.string.cartoon_tips_level_3)
            }
            "Level 4" -> {
                binding.btvTitle.text = getResString(R.string.cartoon_tips_level_4)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initAdapter() {
        // An existing adapter is reused, so its list survives if the view is rebuilt on the same
        // fragment instance.
        if (cartoonBookAdapter == null) {
            cartoonBookAdapter = CartoonBookAdapter()
        }
        binding.rvBooks.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvBooks.adapter = cartoonBookAdapter
        cartoonBookAdapter!!.notifyDataSetChanged()
    }

    private fun setOnClickEvent() {
        // The non-null assertion relies on initViews having created the adapter before this method
        // runs.
        cartoonBookAdapter!!.setOnItemClickListener { adapter, _, position ->
            val cartoonBookListResponse = adapter.data[position] as CartoonBookListResponse
            ARouter.getInstance().build("/Listen/CartoonBookInfoActivity")
                .withInt("bookId", cartoonBookListResponse.bookId!!)
                .navigation()
        }
    }
}
