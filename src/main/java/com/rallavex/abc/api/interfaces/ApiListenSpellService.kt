/*
 * Retrofit service for the spelling course: its state, its course list, level upgrade and
 * study-time upload. Each call is made on subscription and its payload arrives inside a
 * ResultBean.
 */
package com.rallavex.abc.api.interfaces

import com.rallavex.abc.common.models.local.ResultBean
import com.rallavex.abc.common.models.request.listen.UploadTimeListenSpellRequest
import com.rallavex.abc.common.models.response.common.UpgradeResponse
import com.rallavex.abc.common.models.response.spell.ListenSpellCourseListResponse
import com.rallavex.abc.common.models.response.spell.ListenSpellCourseStateResponse

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ApiListenSpellService {
    @GET("api/Spell/CourseStat")
    fun getApiListenSpellCourseState(): Observable<ResultBean<ListenSpellCourseStateResponse>>

    @GET("api/Spell/List")
    fun getApiListenSpellCourseList(): Observable<ResultBean<List<ListenSpellCourseListResponse>>>

    /**
     * A POST with no body.
     */
    @POST("api/Spell/Upgrade/Upgrade")
    fun postApiListenSpellUpgrade(): Observable<ResultBean<UpgradeResponse>>

    /**
     * Reports study time and receives a plain Int in the ResultBean, whereas the listening-study
     * upload returns a structured response.
     */
    @POST("api/Spell/UploadStudyTime/UploadStudyTime")
    fun postApiUploadTimeListenSpell(@Body request: UploadTimeListenSpellRequest?): Observable<ResultBean<Int>>
}
