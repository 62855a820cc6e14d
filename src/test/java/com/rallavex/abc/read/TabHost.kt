package com.rallavex.abc.read

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.rallavex.abc.R
import com.rallavex.abc.api.interfaces.ApiUserCenterService
import com.rallavex.abc.api.utils.APIUtils
import com.rallavex.abc.common.MainActivity
import com.rallavex.abc.common.models.response.usercenter.UserProfileResponse
import com.rallavex.abc.common.utils.common.MMKVUtils
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// Helpers of the Book and Speak tab tests: a tab hosted as the app's MainActivity hosts it, and
// waiting for the server's answers (they come on an io thread, then on the main looper).

fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))


/** Logs in with [token]; the profile the server answers, from which MainActivity builds its tabs. */
fun login(token: String): UserProfileResponse? {
    MMKVUtils.userData().encode("token", token)
    return APIUtils.create(ApiUserCenterService::class.java).getApiUserProfile().blockingFirst().data
}

/** [tab] added to the main screen's fragment container, as MainActivity.createTab adds it. */
fun <F : Fragment> host(tab: F): F {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    main.supportFragmentManager.beginTransaction().add(R.id.llFragment, tab).commitNowAllowingStateLoss()
    return tab
}

fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()

fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
