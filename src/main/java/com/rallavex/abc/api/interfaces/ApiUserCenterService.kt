/*
 * Retrofit service for the user's profile, nickname, profile picture, study statistics and
 * favorites. Each call returns an Observable that makes the request on subscription and wraps the
 * payload in a ResultBean. The daily statistics and favorites calls are paged, with the page index
 * and size given as query parameters.
 */
package com.rallavex.abc.api.interfaces

import com.rallavex.abc.common.models.local.ResultBean
import com.rallavex.abc.common.models.request.usercenter.UpdateNickNameRequest
import com.rallavex.abc.common.models.response.favorite.FavoriteListResponse
import com.rallavex.abc.common.models.response.usercenter.DailyStudyStatisticResponse
import com.rallavex.abc.common.models.response.usercenter.StudyStatisticResponse
import com.rallavex.abc.common.models.response.usercenter.UserProfileResponse

import io.reactivex.rxjava3.core.Observable

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface ApiUserCenterService {
    @GET("api/UserCenter/UserProfile")
    fun getApiUserProfile(): Observable<ResultBean<UserProfileResponse>>

    @POST("api/UserCenter/UpdateNickName")
    fun postApiUpdateNickName(
        @Body request: UpdateNickNameRequest?
    ): Observable<ResultBean<String>>

    /**
     * A multipart upload: the caller builds the file part, with its form name and content, before
     * the call.
     */
    @Multipart
    @POST("api/UserCenter/UpdateHeaderImage")
    fun postApiUpdateHeaderImage(
        @Part file: MultipartBody.Part?
    ): Observable<ResultBean<Any>>

    /**
     * type goes in the query string and selects which statistics the server returns.
     */
    @GET("api/UserCenter/StudyStatistic")
    fun getApiStudyStatistic(@Query("type") type: Int): Observable<ResultBean<StudyStatisticResponse>>

    /**
     * Paged: pageIndex picks the page and pageSize sets how many entries it holds, while tag
     * travels as a separate query value.
     */
    @GET("api/UserCenter/DailyStudyStatistic")
    fun getApiDailyStudyStatistic(
        @Query("tag") tag: Int,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<ResultBean<List<DailyStudyStatisticResponse>>>

    /**
     * Paged the same way as the daily statistics, without a tag.
     */
    @GET("api/UserCenter/FavoriteList")
    fun getApiFavoriteList(
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<ResultBean<List<FavoriteListResponse>>>
}
