/*
 * Application subclass that, once onCreate runs, publishes itself in the companion's content
 * property so other code can reach it.
 */
package com.rallavex.abc.api.application

import android.annotation.SuppressLint

import com.rallavex.abc.common.application.BaseApplication

class ApiApplication: BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        content = this
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        var content: ApiApplication? = null
            private set
    }
}
