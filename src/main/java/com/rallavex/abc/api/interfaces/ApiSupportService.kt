/*
 * Retrofit service that fetches the audit version, with an untyped payload.
 */
package com.rallavex.abc.api.interfaces

import com.rallavex.abc.common.models.local.ResultBean

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.GET

interface ApiSupportService {
    @GET("api/Support/AuditVersion")
    fun getApiAuditVersion(): Observable<ResultBean<Any>>
}
