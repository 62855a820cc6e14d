package com.rallavex.abc.api.utils

import android.content.Intent
import com.google.gson.JsonParseException
import com.rallavex.abc.api.viewmodels.UserViewModel
import com.rallavex.abc.common.utils.common.MMKVUtils
import com.rallavex.abc.ui.activity.WebViewActivity
import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ApiUtilsTest {
    @After
    fun tearDown() = RxAndroidPlugins.reset()

    @Test
    fun errorsHandledWithNoScreenUpOrWithoutAMessageAreOnlyLogged() {
        ApiErrorHelper.handleApiError(TimeoutException())
        ApiErrorHelper.handleApiError(JsonParseException("bad"))
        ApiErrorHelper.handleApiError(NetWorkError(TimeoutException(), NetWorkError.TIME_OUT_ERROR))
        assertNull(ShadowToast.getLatestToast())
    }

    @Test
    fun anAnswerThatComesAsItsScreenClosesIsDropped() {
        MMKVUtils.userData().encode("token", "demo-token-1")
        val intent = Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java)
            .putExtra("webUrl", "http://localhost/about/agree.html").putExtra("webTitle", "用户协议")
        val screen = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup()
        val answers = LinkedBlockingQueue<Runnable>() // what the request hands to the main thread waits here
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.from(answers::add) }
        val users = UserViewModel()
        users.getApiUserProfile(screen.get().bindToLifecycle())
        val answer = answers.poll(5, TimeUnit.SECONDS)!!
        screen.pause().stop().destroy()
        answer.run()
        assertNull(users.userProfileLive.value)
    }
}
