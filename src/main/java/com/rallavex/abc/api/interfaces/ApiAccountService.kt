/*
 * Retrofit service for account sign-in, account binding and deletion. Each call returns an
 * Observable of a ResultBean wrapper, and the request is made only when the Observable is
 * subscribed. Mobile login and mobile binding share one request body type, and so do the two
 * WeChat calls.
 */
package com.rallavex.abc.api.interfaces

import com.rallavex.abc.common.models.local.ResultBean
import com.rallavex.abc.common.models.request.account.MobileLoginRequest
import com.rallavex.abc.common.models.request.account.WechatLoginRequest
import com.rallavex.abc.common.models.response.account.LoginResponse

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST

interface ApiAccountService {
    /**
     * Registers or logs in by mobile number and returns the login result.
     */
    @POST("api/Account/MoblieRegLogin")
    fun postApiMobileLogin(@Body request: MobileLoginRequest?): Observable<ResultBean<LoginResponse>>

    @POST("api/Account/WechatRegLogin")
    fun postApiWechatLogin(@Body request: WechatLoginRequest?): Observable<ResultBean<LoginResponse>>

    @POST("api/Account/BindMobileAccount")
    fun postApiBindMobileAccount(@Body request: MobileLoginRequest?): Observable<ResultBean<Any>>

    @POST("api/Account/BindWechatAccount")
    fun postApiBindWechatAccount(@Body request: WechatLoginRequest?): Observable<ResultBean<Any>>

    /**
     * Sends no body; the server has to tell which account to delete from the request itself.
     */
    @DELETE("api/Account/Delete")
    fun deleteApiAccount(): Observable<ResultBean<Any>>
}
