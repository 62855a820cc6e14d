/*
 * Retrofit service with one call, which redeems a code.
 */
package com.rallavex.abc.api.interfaces

import com.rallavex.abc.common.models.local.ResultBean

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.POST
import retrofit2.http.Query

interface ApiOrderService {
    /**
     * Sends the code as a query parameter rather than a body; the Boolean payload carries the
     * redemption result.
     */
    @POST("api/Order/Redeem")
    fun postApiRedeem(@Query("code") code: String?): Observable<ResultBean<Boolean>>

}
