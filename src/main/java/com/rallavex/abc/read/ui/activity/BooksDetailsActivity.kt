/*
 * Shows a book's pages in a ViewPager2 and plays each page's audio through the shared
 * VoiceManager. The page list comes from ReadViewModel, which initViewModel observes and then
 * queries with the routed bookId. Only pages that have an audio URL become fragments, while pages
 * without one are reported at once through the take-page request. Page changes, end of playback
 * and the play button share currentFilePath, isFinish and isUserDragging to decide whether to
 * restart, resume or advance audio. Each take-page response posts two FlowBus refresh events.
 */
package com.rallavex.abc.read.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.rallavex.abc.api.viewmodels.ReadViewModel
import com.rallavex.abc.common.base.ui.activity.BaseActivity
import com.rallavex.abc.common.base.ui.adapter.BaseFragmentPagerAdapter
import com.rallavex.abc.common.events.SingleClick
import com.rallavex.abc.common.events.setSingleClickListener
import com.rallavex.abc.common.models.response.read.BooksInfoListResponse
import com.rallavex.abc.common.models.response.read.BooksListResponse
import com.rallavex.abc.common.utils.common.FlowBus
import com.rallavex.abc.common.utils.common.LogUtils
import com.rallavex.abc.common.utils.media.VoiceManager
import com.rallavex.abc.read.databinding.ActivityBooksDetailsBinding
import com.rallavex.abc.read.ui.fragment.BooksPageInfoFragment

@Route(path = "/Read/BooksDetailsActivity")
class BooksDetailsActivity : BaseActivity<ActivityBooksDetailsBinding>() {

    @JvmField
    @Autowired
    var fromPage: String? = null

    @JvmField
    @Autowired
    var bookListResponse: BooksListResponse? = null
    /**
     * This is true from the start of a drag until the pager goes idle; it stops the auto-advance
     * that follows playback.
     */
    var isUserDragging = false

    private var currentFilePath: String? = null

    private lateinit var readViewModel: ReadViewModel

    /**
     * This is true once the current page's audio has stopped, so the play button restarts the file
     * instead of resuming it.
     */
    var isFinish = false

    override fun finish() {
        VoiceManager.instance.stopPlayVoice()
        super.finish()
    }

    override fun initViewModel() {
        readViewModel = ViewModelProvider(this)[ReadViewModel::class.java]

        readViewModel.booksInfoListLive.observe(this, this::setApiDataBooksListDetails)
        readViewModel.readTakePageLive.observe(this, this::setApiDataTakePage)
        getApiDataBooksListDetails()
    }

    private fun getApiDataBooksListDetails() {
        // A fromPage containing "ReadRate" switches to the course variant of the page-list
        // request; the same observer handles both results.
        if (fromPage?.contains("ReadRate") == true) {
            readViewModel.getApiBooksInfoCourseList(
                bindToLifecycle(),
                bookListResponse?.bookId!!
            )
        } else {
            readViewModel.getApiBooksInfoList(
                bindToLifecycle(),
                bookListResponse?.bookId!!
            )
        }
    }

    fun getApiDataTakePage(pageId: Int) {
        readViewModel.getApiReadTakePage(bindToLifecycle(), pageId)
    }

    @SuppressLint("SetTextI18n")
    fun setApiDataBooksListDetails(it: List<BooksInfoListResponse>) {
        // Each entry falls into exactly one of these two lists, depending on whether audioUrl is
        // non-empty.
        val audioPages = it
            .filter { it.audioUrl?.isNotEmpty() == true }
            .toList()

        val filteredEmptyData = it.filter {
            it.audioUrl.isNullOrEmpty()
        }.toList()

        LogUtils.w("setApiDataBooksListDetails", "filteredEmptyData.size:${filteredEmptyData.size}")

        // A page with no audio is reported as taken right away, because it never gets a fragment
        // that could finish playing.
        if (filteredEmptyData.isNotEmpty()) {
            filteredEmptyData.forEach {
                it.pageId?.let {
                    getApiDataTakePage(it.toInt())
                }
            }
        }

        // For example, 5 pages of which 3 have audio give "1/3", and the 2 silent pages trigger
        // two take-page calls.
        binding.btvPageSize.text = "1/${audioPages.size}"

        initPages(audioPages)
    }

    fun setApiDataTakePage(it: String?) {
        // The response value is ignored; only the two refresh signals are sent, each with an empty
        // payload.
        FlowBus.with<String>("bus_update_time_read_rate").post(lifecycleScope, "")
        FlowBus.with<String>("bus_refresh_read_rate_list").post(lifecycleScope, "")
    }

    override fun initParam() {
    }

    override fun initObserver() {
    }

    private fun initPages(pages: List<BooksInfoListResponse>) {
        // With no audio pages, no adapter, playback or listeners are set up, and the counter still
        // reads "1/0".
        if (pages.isEmpty()) return
        val tempList = arrayListOf<BooksPageInfoFragment>().apply {
            pages.forEach {
                add(BooksPageInfoFragment(it))
            }
        }

        binding.viewpager.adapter = BaseFragmentPagerAdapter(
            supportFragmentManager,
            lifecycle,
            tempList
        )

        binding.viewpager.isUserInputEnabled = true
        binding.viewpager.isSaveEnabled = true
        // This keeps one neighbouring page on each side alive.
        binding.viewpager.offscreenPageLimit = 1
        binding.viewpager.setCurrentItem(0)

        // The first page starts playing as soon as the pages are built, and the play button is
        // shown as playing.
        currentFilePath = pages[0].audioUrl!!
        VoiceManager.instance.onPlay(currentFilePath!!)
        binding.imgPlay.isSelected = true

        VoiceManager.instance.setVoiceCallback(object : VoiceManager.VoiceCallback {
            override fun onStop() {
                // When a page's audio ends, that page is reported as taken, the button shows
                // paused, and isFinish enables a restart.
                val index = binding.viewpager.currentItem
                val pageId = pages[index].pageId

                getApiDataTakePage(pageId!!)

                binding.imgPlay.isSelected = false

                isFinish = true

                // Advance to the next page after playback ends, unless the user is swiping
                if (!isUserDragging) {
                    // After 3000 ms the pager moves one page on. On the last page ViewPager2
                    // clamps the index, so the page stays the same.
                    postDelayed({
                        val viewpager = binding.viewpager
                        viewpager.setCurrentItem(viewpager.currentItem + 1)
                    }, 3000)
                }
            }

            override fun onUpdateData(data: ByteArray?, nPos: Int) {
            }

            override fun onProgressUpdate(duration: Int) {
            }
        })

        binding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            @SuppressLint("SetTextI18n")
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)

                when (state) {
                    // On settling, playback is stopped and restarted from the current item's URL.
                    // This follows onPageSelected, which has already started the same page.
                    ViewPager2.SCROLL_STATE_IDLE -> {
                        isUserDragging = false

                        val index = binding.viewpager.currentItem
                        binding.imgPlay.isSelected = true

                        VoiceManager.instance.stopPlayVoice()

                        currentFilePath = pages[index].audioUrl!!
                        VoiceManager.instance.onPlay(currentFilePath!!)
                    }

                    ViewPager2.SCROLL_STATE_DRAGGING -> {
                        isUserDragging = true
                    }
                }
            }

            @SuppressLint("SetTextI18n")
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // The selected page's audio starts, the counter becomes position + 1 of the total
                // (position 1 of 3 gives "2/3"), and the finished state is cleared.
                currentFilePath = pages[position].audioUrl
                VoiceManager.instance.stopPlayVoice()
                VoiceManager.instance.onPlay(currentFilePath!!)

                binding.imgPlay.isSelected = true
                binding.btvPageSize.text = "${position + 1}/${pages.size}"
                isFinish = false
            }
        })

        binding.imgPlay.setSingleClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(view: View) {
                // A selected button means audio is playing, so a tap pauses it. Otherwise the tap
                // restarts the file if playback had ended, or resumes a paused one.
                if (view.isSelected) {
                    view.isSelected = false
                    VoiceManager.instance.pausePlayVoice()
                } else {
                    view.isSelected = true
                    if (isFinish) {
                        VoiceManager.instance.onPlay(currentFilePath!!)
                        isFinish = false
                    } else {
                        VoiceManager.instance.resumePlayVoice()
                    }
                }
            }
        })
    }

    override fun initData() {
        binding.imgBack.setOnClickListener {
            finish()
        }
    }

    override fun initView2() {
        binding.tvTitle.text = bookListResponse?.bookName
    }

    /**
     * super is not called, so the activity writes neither view nor fragment state to the bundle.
     */
    override fun onSaveInstanceState(outState: Bundle) {
    }

    /**
     * Audio is stopped here as well as in finish, so it also stops when the activity is destroyed
     * without finish being called.
     */
    override fun onDestroy() {
        super.onDestroy()
        VoiceManager.instance.stopPlayVoice()
    }
}
