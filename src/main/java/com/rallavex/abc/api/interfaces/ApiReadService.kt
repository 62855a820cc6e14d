/*
 * Retrofit service for picture books and the reading course. Browsing runs from categories to the
 * books of one category to the pages of one book, and each id fills the next request's path. Other
 * calls mark a page as taken, read course state and the course list, upgrade, and upload reading
 * time. Requests run on subscription and return a ResultBean.
 */
package com.rallavex.abc.api.interfaces

import com.rallavex.abc.common.models.local.ResultBean
import com.rallavex.abc.common.models.request.read.UploadReadRateTmeRequest
import com.rallavex.abc.common.models.response.common.UpgradeResponse
import com.rallavex.abc.common.models.response.read.BooksCategoryListResponse
import com.rallavex.abc.common.models.response.read.BooksInfoListResponse
import com.rallavex.abc.common.models.response.read.BooksListResponse
import com.rallavex.abc.common.models.response.read.ReadBookCourseListResponse
import com.rallavex.abc.common.models.response.read.ReadBookCourseStateResponse

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ApiReadService {
    @GET("api/PictureBook/CategoryList")
    fun getApiBooksCategoryList(): Observable<ResultBean<List<BooksCategoryListResponse>>>

    @GET("api/PictureBook/GetBookList/{categoryId}")
    fun getApiBooksList(
        @Path("categoryId") categoryId: Int
    ): Observable<ResultBean<List<BooksListResponse>>>

    /**
     * Calls PicPageList and decodes the result into the same type as getApiBooksInfoList, which
     * calls GetPageList.
     */
    @GET("api/PictureBook/PicPageList/{bookId}")
    fun getApiBooksInfoCourseList(
        @Path("bookId") bookId: Int
    ): Observable<ResultBean<List<BooksInfoListResponse>>>

    @GET("api/PictureBook/GetPageList/{bookId}")
    fun getApiBooksInfoList(
        @Path("bookId") bookId: Int
    ): Observable<ResultBean<List<BooksInfoListResponse>>>

    /**
     * Posts with no body; only the page id in the path is sent.
     */
    @POST("api/PictureBook/TakePage/{pageId}")
    fun postApiTakePage(@Path("pageId") pageId: Int): Observable<ResultBean<String>>

    /**
     * Requests the same path as getApiReadCourseState but decodes the payload into a structured
     * state.
     */
    @GET("api/PictureBook/CourseStat")
    fun getApiReadBookCourseState(): Observable<ResultBean<ReadBookCourseStateResponse>>

    @GET("api/PictureBook/CourseList")
    fun getApiReadBookCourseList(): Observable<ResultBean<List<ReadBookCourseListResponse>>>

    @POST("api/PictureBook/Upgrade")
    fun postApiReadBookUpgrade(): Observable<ResultBean<UpgradeResponse>>

    @POST("api/PictureBook/UploadStudyTime")
    fun postApiUploadReadRateTime(@Body request: UploadReadRateTmeRequest?): Observable<ResultBean<String>>

    /**
     * Requests the same path as getApiReadBookCourseState but decodes the payload as a String.
     */
    @GET("api/PictureBook/CourseStat")
    fun getApiReadCourseState(): Observable<ResultBean<String>>
}
