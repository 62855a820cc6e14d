/*
 * Hands each received book-info list straight to the activity through
 * setApiDataCartoonBookInfoList, serving as a plain (List) -> Unit callback.
 */
package com.rallavex.abc.listen.ui.activity.cartoon

import com.rallavex.abc.common.models.response.cartoon.CartoonBookInfoListResponse

class BookInfoListObserver(private val activity: CartoonBookInfoActivity) :
  Function1<List<CartoonBookInfoListResponse>, Unit> {
  override fun invoke(it: List<CartoonBookInfoListResponse>) {
    activity.setApiDataCartoonBookInfoList(it)
  }
}
