/*
 * Shows the pages of a cartoon book in a vertical list and turns each row's audio or video tap
 * into navigation to a player screen. The page list comes in through the secondary constructor.
 * onCreateView inflates the binding, and initAdapter then fills the adapter and builds a parallel
 * resourceList whose index i matches row i. Only after that does setOnClickEvent attach listeners
 * that read that list. Every tap path posts the shared resourceList and the tapped position on the
 * bus_cartoon_video_callback FlowBus key, bound to this fragment's lifecycleScope.
 */
package com.rallavex.abc.listen.ui.fragment.cartoon

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.rallavex.abc.common.R
import com.rallavex.abc.common.base.ui.fragment.BaseFragment
import com.rallavex.abc.common.models.local.CartoonCallbackModel
import com.rallavex.abc.common.models.response.cartoon.CartoonBookInfoListResponse
import com.rallavex.abc.common.models.response.common.Audio
import com.rallavex.abc.common.models.response.common.ResourceModel
import com.rallavex.abc.common.utils.common.FeaturesUtils
import com.rallavex.abc.common.utils.common.FlowBus
import com.rallavex.abc.listen.databinding.FragmentCartoonPageDetailsBinding
import com.rallavex.abc.listen.ui.adapter.cartoon.CartoonPageDetailsAdapter
import com.mivodor.toast.views.ToastView
import com.chad.library.adapter.base.BaseQuickAdapter

class CartoonPageDetailsFragment() : BaseFragment() {
    private lateinit var binding: FragmentCartoonPageDetailsBinding

    private var cartoonPageDetailsAdapter: CartoonPageDetailsAdapter? = null
    /**
     * Page data given at construction; when it is null or empty, the loop in initAdapter adds
     * nothing, so resourceList stays empty.
     */
    private var cartoonBookInfoListResponse: List<CartoonBookInfoListResponse>? = null
    /**
     * Player payload built from the page list in initAdapter; being lateinit, it must be built
     * before any listener in setOnClickEvent or onItemClick reads it.
     */
    private lateinit var resourceList: ArrayList<ResourceModel>

    constructor(cartoonBookInfoListResponse: List<CartoonBookInfoListResponse>?) : this() {
        this.cartoonBookInfoListResponse = cartoonBookInfoListResponse
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreate(savedInstanceState)
        binding= FragmentCartoonPageDetailsBinding.inflate(inflater,container,false)

        // Order matters: initViews creates the adapter and resourceList, which setOnClickEvent
        // then dereferences with !!.
        initViewModel()
        initViews()
        getApiData()
        setOnClickEvent()
        getEventBus()
        return binding.root
    }

    private fun getApiData() {
    }


    @SuppressLint("NotifyDataSetChanged")
    private fun initAdapter() {
        // The adapter is kept in a field, so a second call rebinds the same instance instead of
        // making a new one.
        if (cartoonPageDetailsAdapter == null) {
            cartoonPageDetailsAdapter = CartoonPageDetailsAdapter()
        }
        val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // Decoration is added only when the RecyclerView has none, so repeated calls do not stack
        // extra 8f spacing.
        if (binding.rvDetails.itemDecorationCount == 0) {
            binding.rvDetails.addItemDecoration(
                FeaturesUtils.bindLinear(
                    requireContext(),
                    false,
                    true,
                    8f,
                    getResColor(R.color.transparent)
                ).build()
            )
        }
        binding.rvDetails.layoutManager = layoutManager
        binding.rvDetails.adapter = cartoonPageDetailsAdapter

        cartoonPageDetailsAdapter!!.setList(cartoonBookInfoListResponse)
        cartoonPageDetailsAdapter!!.notifyDataSetChanged()

        // Rebuilt on each call so it mirrors the current page list one to one.
        resourceList = arrayListOf()
        resourceList.clear()
        if (cartoonBookInfoListResponse?.isNotEmpty() == true) {
            // Example: three pages give three ResourceModel entries, each with courseId from
            // pageId, the video URL as url and exactly one Audio built from audioUrl; a tap on row
            // 1 then points at the second entry.
            for (i in cartoonBookInfoListResponse!!.indices) {
                val resource = ResourceModel()
                resource.isLocal = false
                resource.courseId = cartoonBookInfoListResponse!![i].pageId
                resource.name = cartoonBookInfoListResponse!![i].title
                resource.url = cartoonBookInfoListResponse!![i].videoUrl
                resource.coverImage = cartoonBookInfoListResponse!![i].imageUrl
                resource.subtitleUrl = ""

                val audio = Audio()
                audio.audioUrl = cartoonBookInfoListResponse!![i].audioUrl
                audio.name = "原版语音包"
                audio.coverImg = null
                resource.audioList = listOf(audio)

                resourceList.add(resource)
            }
        }

    }

    private fun initViews() {

        initAdapter()
    }

    private fun setOnClickEvent() {
        // Both callbacks share one shape: reject an empty list with an error toast, open the
        // player route with the full list and the tapped index, then broadcast the list and index.
        cartoonPageDetailsAdapter!!.setPlayStatusListener(object :
            CartoonPageDetailsAdapter.ChoosePlayStatusListener {
            override fun choosePlayAudio(position: Int) {

                if (resourceList.isEmpty()) {
                    ToastView(requireContext()).showError("音频列表为空")
                    return
                }

                // The whole list is sent, not one item, together with audioPosition as the tapped
                // index.
                ARouter.getInstance().build("/App/PlayAudioOldActivity")
                    .withSerializable("audioList", resourceList)
                    .withInt("audioPosition", position)
                    .withBoolean("isLocal", false)
                    .withString("fromPage",  "ListenCartoon")
                    .navigation()


                /**
                 * 告诉列表当前播放的位置
                 */
                val cartoonCallbackModel = CartoonCallbackModel()
                cartoonCallbackModel.resourceList = resourceList
                cartoonCallbackModel.position = position
                // Posted after navigation is requested, on lifecycleScope, so delivery is tied to
                // this fragment's lifecycle.
                FlowBus.with<Any>("bus_cartoon_video_callback").post(lifecycleScope,cartoonCallbackModel)

            }


            override fun choosePlayVideo(position: Int) {

                if (resourceList.isEmpty()) {
                    ToastView(requireContext()).showError("视频列表为空")
                    return
                }

                // Same flow as the audio callback, but under the video route and the videoList and
                // videoPosition keys.
                ARouter.getInstance().build("/App/PlayVideoActivity")
                    .withSerializable("videoList", resourceList)
                    .withInt("videoPosition", position)
                    .withBoolean("isLocal",false)
                    .withString("fromPage", "ListenCartoon")
                    .navigation()


                /**
                 * 告诉列表当前播放的位置
                 */
                val cartoonCallbackModel = CartoonCallbackModel()
                cartoonCallbackModel.resourceList = resourceList
                cartoonCallbackModel.position = position
                FlowBus.with<Any>("bus_cartoon_video_callback").post(lifecycleScope,cartoonCallbackModel)
            }
        })

        // A row tap goes through the companion helper, which only broadcasts the position and
        // opens no player.
        cartoonPageDetailsAdapter!!.setOnItemClickListener { adapter, view, position -> onItemClick(this, adapter, view, position) }
    }

    override fun onSaveInstanceState(outState: Bundle) {

    }


    private fun initViewModel() {

    }

    private fun getEventBus(){

    }

    companion object {
        /**
         * with(fragment) gives the static helper access to the fragment's private resourceList and
         * its lifecycleScope; return@with leaves the block early when the list is empty, so
         * nothing is posted.
         */
        @JvmStatic
        fun onItemClick(fragment: CartoonPageDetailsFragment, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) = with(fragment) {
            if (resourceList.isEmpty()) {
                ToastView(requireContext()).showError("音频列表为空")
                return@with
            }

            /**
             * 告诉列表当前播放的位置
             */
            val cartoonCallbackModel = CartoonCallbackModel()
            cartoonCallbackModel.resourceList = resourceList
            cartoonCallbackModel.position = position
            FlowBus.with<Any>("bus_cartoon_video_callback").post(lifecycleScope,cartoonCallbackModel)
        }
    }
}
