/*
 * Supplies Retrofit service proxies that share one lazily built OkHttp client. The client uses two
 * application interceptors, added in this order. The parameter interceptor runs first, so the
 * request that reaches the token interceptor already carries the extra headers. The token
 * interceptor reads each response body and opens the login screen when the body reports code 401.
 * Proxies are cached per interface class until changeApiBaseUrl empties the cache.
 */
package com.rallavex.abc.api.utils

import android.text.TextUtils
import android.webkit.WebSettings
import com.rallavex.abc.api.application.ApiApplication
import com.rallavex.abc.common.configs.Constants
import com.rallavex.abc.common.events.ARouteJumpEvent
import com.rallavex.abc.common.models.local.ResultBean
import com.rallavex.abc.common.utils.common.ActivityStack
import com.rallavex.abc.common.utils.common.AppUtil
import com.rallavex.abc.common.utils.common.MMKVUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.net.Proxy
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object APIUtils {

    /**
     * Built on the first create call and reused by every later call.
     */
    private val retrofit: Retrofit by lazy {
        createRetrofit()
    }

    /**
     * Maps each service interface class to its Retrofit proxy. A missing key and a null value are
     * treated the same way.
     */
    private val SERVICES: MutableMap<Class<*>, Any?> = ConcurrentHashMap()

    /**
     * 参数拦截器
     */
    @JvmStatic
    fun parameterIntercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val urlBuilder = request.url.newBuilder()

        val requestBuilder = chain.request().newBuilder()

        requestBuilder.addHeader("Content-Type", "application/json;charset=UTF-8")
        // The User-Agent is the WebView default, so this needs the application from ActivityStack
        // to be available.
        val userAgent: String = WebSettings.getDefaultUserAgent(ActivityStack.instance().application)
        requestBuilder.addHeader("User-Agent", userAgent)
        val token = MMKVUtils.userData().decodeString("token")
        // TextUtils.isEmpty returns true for null, so the non-null assertion below only runs on a
        // non-empty token.
        if (!TextUtils.isEmpty(token)) {
            requestBuilder.addHeader("CEToken", token!!)
        }
        // Joins the fixed "201", the stored version name and the system version with pipes. For
        // example, version name "1.2.0" gives "201|1.2.0|" followed by the system version.
        requestBuilder.addHeader("CEDevice", "201|"+MMKVUtils.appData().decodeString("app_version_name")+"|"+AppUtil.getSystemVersion(ApiApplication.content))

        // The URL builder is never modified, so the request keeps its original URL.
        val build = requestBuilder
            .url(urlBuilder.build())
            .build()
        return chain.proceed(build)
    }

    /**
     * Token拦截器
     */
    @JvmStatic
    fun tokenIntercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)

        // Calling string() reads the whole body and consumes it, which is why a new body is built
        // further down.
        val bodyString = response.body.string()

        // The 401 check uses the code field of the JSON envelope, not the HTTP status. Only HTTP
        // 200 responses are parsed.
        if (response.code == 200) {
            val result: ResultBean<Any> = Gson().fromJson(
                bodyString,
                object : TypeToken<ResultBean<Any>>() {}.type
            )
            if (result.code == 401) {
                showTokenInvalidDialog()
            }
        }

        val contentType = response.body.contentType()
        // Wraps the already-read text in a fresh body so Retrofit's Gson converter can still read
        // it. Without this, it would get a consumed stream.
        val newBody = bodyString.toResponseBody(contentType)

        return response.newBuilder()
            .body(newBody)
            .build()
    }

    /**
     * 创建Retrofit实例
     */
    private fun createRetrofit(): Retrofit {
        // OkHttp配置
        val builder = OkHttpClient.Builder()
            .addInterceptor(createParameterInterceptor())
            .addInterceptor(createTokenInterceptor())

        // Connects directly and ignores any system proxy.
        builder.proxy(Proxy.NO_PROXY)
        builder.connectTimeout(19, TimeUnit.SECONDS).readTimeout(19, TimeUnit.SECONDS)
            .writeTimeout(19, TimeUnit.SECONDS)
        val okHttpClient = builder.build()

        // With the Gson converter and the RxJava3 call adapter, service methods can declare parsed
        // types wrapped in RxJava types.
        return Retrofit.Builder()
            .baseUrl(Constants.BASE_API_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .client(okHttpClient)
            .build()
    }

    private fun showTokenInvalidDialog(){
        val topActivity = ActivityStack.instance().topActivity()!!
        ARouteJumpEvent.jumpToLogin(topActivity)
    }

    /**
     * 切换API Base
     */
    fun changeApiBaseUrl() {
        // After this, each next create call asks retrofit for a new proxy.
        SERVICES.clear()
    }

    /**
     * 获取RetrofitService
     */
    fun <T : Any> create(service: Class<T>): T {
        // The first request for a class creates its proxy, and later requests reuse it.
        if (SERVICES[service] == null) {
            SERVICES[service] = retrofit.create(service)
        }
        return SERVICES[service] as T
    }

    private fun createParameterInterceptor() = Interceptor {
        parameterIntercept(it)
    }

    private fun createTokenInterceptor() = Interceptor {
        tokenIntercept(it)
    }
}
