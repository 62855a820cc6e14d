/*
 * Renders dated groups, each with its books in a nested two-column grid, and opens a tapped book
 * in a web page screen. convert binds one SpeakBooksResponse to a row and builds a fresh
 * SpeakBookItemAdapter for that row's bookList. It routes the child's clicks to the static
 * onBookItemClick with this outer adapter as target, so the token and context used there come from
 * the outer adapter.
 */
package com.rallavex.abc.speak.ui.adapters

import android.os.Build
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.rallavex.abc.common.base.common.MMKVAction
import com.rallavex.abc.common.base.ui.adapter.BaseBindingAdapter
import com.rallavex.abc.common.base.ui.adapter.VBViewHolder
import com.rallavex.abc.common.models.response.speak.SpeakBook
import com.rallavex.abc.common.models.response.speak.SpeakBooksResponse
import com.rallavex.abc.common.utils.common.LogUtils
import com.rallavex.abc.speak.databinding.AdapterSpeakBookBinding
import com.mivodor.toast.views.ToastView
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

class SpeakBookAdapter() : BaseBindingAdapter<AdapterSpeakBookBinding, SpeakBooksResponse>(), MMKVAction {

    /**
     * Splits a four-character month-day string into two halves, e.g. "0315" gives "03月15日"; any
     * other length throws IllegalArgumentException.
     */
    private fun formatDateString(dateString: String): String {
        if (dateString.length != 4) {
            throw IllegalArgumentException("输入字符串长度必须为4")
        } else {
            val monthPart = dateString.substring(0, 2) // 取前两位表示月份
            val dayPart = dateString.substring(2, 4) // 取后两位表示日期
            return "${monthPart}月${dayPart}日" // 拼接字符串
        }
    }

    override fun convert(holder: VBViewHolder<AdapterSpeakBookBinding>, item: SpeakBooksResponse) {
        holder.vb.apply {
            // A null tag shows as empty text.
            tvDate.text = item.tag ?:""

            // A new child adapter and grid manager are made on every bind, so a recycled row never
            // keeps the previous group's books.
            val speakBookItemAdapter = SpeakBookItemAdapter()
            rvBooks.layoutManager = GridLayoutManager(context, 2)
            rvBooks.adapter = speakBookItemAdapter
            speakBookItemAdapter.setList(item.bookList)
            speakBookItemAdapter.notifyDataSetChanged()

            speakBookItemAdapter.setOnItemClickListener { adapter, view, position -> onBookItemClick(this@SpeakBookAdapter, adapter, view, position) }
        }
    }

    companion object {
        @JvmStatic
        fun onBookItemClick(target: SpeakBookAdapter, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) = with(target) {
            // The clicked adapter is the child adapter, so its data holds SpeakBook items and
            // position indexes that list.
            val book = adapter.data[position] as SpeakBook
            // the token is masked in the log
            LogUtils.d("webUrl: https://h5.app.example/#/ai-video/read?video_id=${book.bookId}&token=***&release=true")
            // Inside with(target), token resolves on the outer adapter.
            val webUrl = "https://h5.app.example/#/ai-video/read?video_id=${book.bookId}&token=${token}&release=true"
            val webTitle= book.bookName
            // Below API 29 only an error toast is shown; otherwise the route gets the URL and the
            // book name as its title.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                ToastView(context).showError("当前系统版本不支持")
            } else {
                ARouter.getInstance().build("/App/WebViewX5Activity")
                    .withString("webUrl", webUrl)
                    .withString("webTitle", webTitle)
                    .navigation()
            }
        }
    }
}
