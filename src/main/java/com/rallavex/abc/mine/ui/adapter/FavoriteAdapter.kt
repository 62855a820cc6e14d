/*
 * Binds each favorites group row: a header showing the group's phase name in the shared font, and
 * a nested vertical list of its resources shown by FavoriteItemAdapter. While binding, the group's
 * FavoriteResponse entries are converted into ResourceModel objects in the same order. The item
 * adapter then gets a listener that opens the audio or video player route with that whole list and
 * the tapped position. A null or empty resource list hides the nested list and skips the
 * conversion.
 */
package com.rallavex.abc.mine.ui.adapter

import android.graphics.Typeface
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.rallavex.abc.common.R
import com.rallavex.abc.common.base.common.ResourceAction
import com.rallavex.abc.common.base.ui.adapter.BaseBindingAdapter
import com.rallavex.abc.common.base.ui.adapter.VBViewHolder
import com.rallavex.abc.common.models.response.common.Audio
import com.rallavex.abc.common.models.response.common.ResourceModel
import com.rallavex.abc.common.models.response.favorite.FavoriteListResponse
import com.rallavex.abc.common.models.response.favorite.FavoriteResponse
import com.rallavex.abc.common.utils.common.FeaturesUtils
import com.rallavex.abc.common.utils.common.FontProvider
import com.rallavex.abc.mine.databinding.AdapterFavoriteBinding
import com.mivodor.toast.views.ToastView

class FavoriteAdapter : BaseBindingAdapter<AdapterFavoriteBinding, FavoriteListResponse>(), ResourceAction {

    /**
     * Runs on every bind, including rebinds of recycled holders, so each call builds a fresh item
     * adapter, layout manager and ResourceModel list for the given group.
     */
    override fun convert(holder: VBViewHolder<AdapterFavoriteBinding>, item: FavoriteListResponse) {
        val favoriteListResponse = item
        val viewBinding = holder.vb

        // A null font from FontProvider is assigned as is, which leaves the header on the default
        // typeface.
        val font: Typeface? = FontProvider.getFont(context)
        viewBinding.tvWeek.text = favoriteListResponse.phaseName ?: ""
        viewBinding.tvWeek.typeface = font

        val subAdapter = FavoriteItemAdapter()
        val linearManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // Holders are reused across rows, so the decoration is added only while none is attached;
        // without this check each rebind would stack another decoration on the same RecyclerView.
        if (viewBinding.rvFavoriteItem.itemDecorationCount == 0) {
            viewBinding.rvFavoriteItem.addItemDecoration(
                FeaturesUtils.bindLinear(
                    context,
                    false,
                    true,
                    8f,
                    getResColor(R.color.transparent)
                ).build()
            )
        }
        viewBinding.rvFavoriteItem.layoutManager = linearManager

        val resourceList = favoriteListResponse.resourceList
        // A null or empty list hides the nested RecyclerView, and no ResourceModel list or
        // listener is built for this group.
        if (resourceList.isNullOrEmpty()) {
            viewBinding.rvFavoriteItem.visibility = View.GONE
        } else {
            viewBinding.rvFavoriteItem.visibility = View.VISIBLE
            viewBinding.rvFavoriteItem.adapter = subAdapter
            subAdapter.setList(favoriteListResponse.resourceList)
            subAdapter.notifyDataSetChanged()

            // Filled in resourceList order so a row position reported by FavoriteItemAdapter
            // indexes straight into this list; with three resources, tapping video on the second
            // row sends position 1 together with all three models.
            val favoriteList = ArrayList<ResourceModel>()
            favoriteList.clear()
            favoriteListResponse.resourceList!!.forEachIndexed { index: Int, _: FavoriteResponse ->
                val tempItem = ResourceModel()
                tempItem.isLocal = false
                tempItem.resourceNo = favoriteListResponse.resourceList!![index].resourceNo
                tempItem.name = favoriteListResponse.resourceList!![index].name
                tempItem.url = favoriteListResponse.resourceList!![index].url
                tempItem.coverImage = favoriteListResponse.resourceList!![index].coverImage
                tempItem.subtitleUrl = ""
                tempItem.isLike = true
                tempItem.isDislike = false
                // Fall back to a single audio built from audioUrl when no audio list is given
                val audioList = favoriteListResponse.resourceList!![index].audioList
                if (audioList.isNullOrEmpty()) {
                    val audioUrl = favoriteListResponse.resourceList!![index].audioUrl
                    val audioItem = Audio()
                    audioItem.audioUrl = audioUrl
                    // The fallback audio has no cover and a fixed display name, so an entry with
                    // audioUrl set and an empty audioList ends up with a one-element list holding
                    // just that URL.
                    audioItem.coverImg = null
                    audioItem.name = "原版语音包"
                    tempItem.audioList = listOf(audioItem)
                } else {
                    tempItem.audioList = favoriteListResponse.resourceList!![index].audioList
                }
                favoriteList.add(tempItem)

                // This runs once per resource and each call replaces the previous listener; all of
                // them capture the same favoriteList, which is fully filled by the time any click
                // can arrive.
                subAdapter.setPlayStatusListener(object : FavoriteItemAdapter.ChoosePlayStatusListener {
                    override fun choosePlayAudio(position: Int) {
                        when {
                            // The player route receives the whole list, the start position,
                            // isLocal set to false and the Favorite source tag.
                            favoriteList.isNotEmpty() -> {
                                // 跳转播放音频
                                ARouter.getInstance().build("/App/PlayAudioOldActivity")
                                    .withSerializable("audioList", favoriteList)
                                    .withInt("audioPosition", position)
                                    .withBoolean("isLocal", false)
                                    .withString("fromPage", "Favorite")
                                    .navigation()
                            }
                            else -> {
                                ToastView(context).showError("音频列表为空")
                            }
                        }
                    }

                    // Uses the same extras as the audio path, but under the video keys and the
                    // video player route.
                    override fun choosePlayVideo(position: Int) {
                        when {
                            favoriteList.isNotEmpty() -> {
                                // 跳转播放视频
                                ARouter.getInstance().build("/App/PlayVideoActivity")
                                    .withSerializable("videoList", favoriteList)
                                    .withInt("videoPosition", position)
                                    .withBoolean("isLocal", false)
                                    .withString("fromPage", "Favorite")
                                    .navigation()
                            }
                            else -> {
                                ToastView(context).showError("视频列表为空")
                            }
                        }
                    }
                })
            }
        }
    }

}
