/*
 * Singleton that records every activity the app creates, in creation order, by registering itself
 * for activity lifecycle callbacks. init must run with the Application before topActivity or
 * finishAllActivities see any activity. Only the created and destroyed callbacks change the list;
 * the rest do nothing.
 */
package com.rallavex.abc.common.utils.common

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * The app's live activities, oldest first, kept through the activity lifecycle callbacks.
 */
class ActivityStack private constructor() : Application.ActivityLifecycleCallbacks {
    var application: Application? = null
        private set
    private val activities = ArrayList<Activity>()

    fun init(application: Application) {
        this.application = application
        // Clearing here drops any entries kept before this init.
        activities.clear()
        application.registerActivityLifecycleCallbacks(this)
    }

    /**
     * The newest activity that is not finishing.
     */
    fun topActivity(): Activity? = activities.lastOrNull { !it.isFinishing }

    fun finishAllActivities() {
        // Iterates over a copy because finish can lead to onActivityDestroyed removing entries
        // from the list while it is being walked.
        activities.toList().forEach { it.finish() }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    companion object {
        private val INSTANCE = ActivityStack()

        @JvmStatic
        fun instance(): ActivityStack = INSTANCE
    }
}
