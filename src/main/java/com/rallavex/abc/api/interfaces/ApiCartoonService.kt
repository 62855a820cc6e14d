/*
 * Retrofit service for cartoon books, browsed in three steps: categories, then the books of one
 * category, then the pages of one book. Ids from each step are placed into the next request's
 * path.
 */
package com.rallavex.abc.api.interfaces

import com.rallavex.abc.common.models.local.ResultBean
import com.rallavex.abc.common.models.response.cartoon.CartoonBookInfoListResponse
import com.rallavex.abc.common.models.response.cartoon.CartoonBookListResponse
import com.rallavex.abc.common.models.response.cartoon.CartoonCategoryListResponse

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.GET
import retrofit2.http.Path

interface ApiCartoonService {
    @GET("api/CartoonBook/CategoryList")
    fun getApiCartoonCategoryList(): Observable<ResultBean<List<CartoonCategoryListResponse>>>

    /**
     * categoryId is an id returned by the category list; Retrofit puts it into the {categoryId}
     * segment of the path.
     */
    @GET("api/CartoonBook/GetBookList/{categoryId}")
    fun getApiCartoonBooks(
        @Path("categoryId") categoryId: Int
    ): Observable<ResultBean<List<CartoonBookListResponse>>>

    /**
     * bookId comes from the book list, and the call returns that book's page entries.
     */
    @GET("api/CartoonBook/GetPageList/{bookId}")
    fun getApiCartoonBookInfoList(
        @Path("bookId") bookId: Int
    ): Observable<ResultBean<List<CartoonBookInfoListResponse>>>
}
