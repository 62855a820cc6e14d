/*
 * Retrofit service for the listening study course. It covers course state, the course list,
 * subtitles for a resource, phase upgrade and phase homework. It also uploads study time, both for
 * listening and for cartoons, and records likes and reads the like history. Every call returns an
 * Observable that starts the request when subscribed and delivers a ResultBean.
 */
package com.rallavex.abc.api.interfaces

import com.rallavex.abc.common.models.local.ResultBean
import com.rallavex.abc.common.models.request.listen.LikeRequest
import com.rallavex.abc.common.models.request.listen.UploadCartoonStudyTmeRequest
import com.rallavex.abc.common.models.request.listen.UploadTimeListenStudyRequest
import com.rallavex.abc.common.models.response.common.UpgradeResponse
import com.rallavex.abc.common.models.response.common.UploadTimeCommonResponse
import com.rallavex.abc.common.models.response.listen.ListenStudyCourseListResponse
import com.rallavex.abc.common.models.response.listen.ListenStudyCourseStateResponse
import com.rallavex.abc.common.models.response.listen.ListenStudyPhaseHomeworkResponse
import com.rallavex.abc.common.models.response.listen.SubtitleInfoResponse

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiListenStudyService {
    @GET("api/Study/CousreStat")
    fun getApiListenStudyCourseState(): Observable<ResultBean<ListenStudyCourseStateResponse>>

    @GET("api/Study/CousreList")
    fun getApiListenStudyCourseList(): Observable<ResultBean<List<ListenStudyCourseListResponse>>>

    /**
     * resourceNo goes in the query string; when it is null, Retrofit leaves the parameter out.
     */
    @GET("api/Study/GetSubtitleInfo")
    fun getApiSubtitleInfo(@Query("resourceNo") resourceNo: String?): Observable<ResultBean<SubtitleInfoResponse>>

    /**
     * Takes no body, so the server decides the user's next phase.
     */
    @POST("api/Study/UpgradeUserPhase")
    fun postApiListenStudyUpgrade(): Observable<ResultBean<UpgradeResponse>>

    @GET("api/Study/PhaseHomework")
    fun getApiListenStudyPhaseHomework(): Observable<ResultBean<ListenStudyPhaseHomeworkResponse>>

    /**
     * Uploads listening study time; the cartoon upload below returns the same response type.
     */
    @POST("api/Study/UploadStudyTime")
    fun postApiUploadTimeListenStudy(@Body request: UploadTimeListenStudyRequest?): Observable<ResultBean<UploadTimeCommonResponse>>

    @POST("api/Study/UploadCartoonStudyTime")
    fun postApiUploadCartoonStudyTime(@Body request: UploadCartoonStudyTmeRequest?): Observable<ResultBean<UploadTimeCommonResponse>>

    /**
     * Posts a like or an unlike and returns a String payload.
     */
    @POST("api/Study/v2/LikeV2")
    fun postApiLike(@Body request: LikeRequest?): Observable<ResultBean<String>>

    /**
     * Both filters are nullable query parameters, and Retrofit omits any that are null, so the
     * history can be read without one or both filters.
     */
    @GET("api/Study/LikeHistory")
    fun getApiLikeHistory(
        @Query("isLike") isLike: Int?,
        @Query("courseType") courseType: Int?
    ): Observable<ResultBean<Any>>
}
