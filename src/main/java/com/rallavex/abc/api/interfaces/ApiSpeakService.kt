/*
 * Retrofit service for speaking practice: categories first, then the books of the category chosen,
 * by id in the path.
 */
package com.rallavex.abc.api.interfaces

import com.rallavex.abc.common.models.local.ResultBean
import com.rallavex.abc.common.models.response.speak.SpeakBooksResponse
import com.rallavex.abc.common.models.response.speak.SpeakCategoryListResponse

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.GET
import retrofit2.http.Path

interface ApiSpeakService {
    @GET("api/Speak/CategoryList")
    fun getApiSpeakCategoryList(): Observable<ResultBean<List<SpeakCategoryListResponse>>>

    /**
     * categoryId fills the {categoryId} path segment.
     */
    @GET("api/Speak/BookList/{categoryId}")
    fun getApiSpeakBooksList(
        @Path("categoryId") categoryId: Int
    ): Observable<ResultBean<List<SpeakBooksResponse>>>
}
