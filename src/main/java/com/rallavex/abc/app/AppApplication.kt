/*
 * Extends the base application with SDK setup that waits for privacy consent, plus
 * main-process-only startup. onCreate runs the shared base setup first. Then, only in the main
 * process, it publishes this instance through the companion field and starts the countdown
 * manager. The consent flow must call initAfterAgreePolicy, which runs the base hook, grants the
 * Mob SDK policy, configures Bugly crash reporting and initializes device discovery.
 */
package com.rallavex.abc.app

import android.annotation.SuppressLint
import android.os.Build

import com.rallavex.abc.common.application.BaseApplication
import com.rallavex.abc.common.utils.common.CountdownManager
import com.connectsdk.discovery.DiscoveryManager
import com.mob.MobSDK
import com.tencent.bugly.crashreport.CrashReport

open class AppApplication:BaseApplication() {


    companion object {
        /**
         * Assigned only in onCreate on the main process, so it stays null in other processes.
         */
        @SuppressLint("StaticFieldLeak")
        var content: AppApplication? = null
        private set
    }

    /**
     * 必须在隐私弹窗点击同意后再调用该方法
     */
    override fun initAfterAgreePolicy() {
        super.initAfterAgreePolicy()

        /**
         * 用mob Sdk 的隐私协议
         */
        MobSDK.submitPolicyGrantResult(true)

        // appVersionName is filled by the base onCreate on the main process.
        val userStrategy = CrashReport.UserStrategy(applicationContext)
        userStrategy.appVersion = appVersionName
        val deviceID = Build.BRAND
        userStrategy.deviceID = deviceID
        val deviceModel = Build.MODEL
        userStrategy.deviceModel = deviceModel
        userStrategy.isEnableCatchAnrTrace = true
        userStrategy.isEnableRecordAnrMainStack = true
        // The third argument false turns off debug logging. The setters that follow apply the same
        // model, version and ID to the reporter once it has started.
        CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", false, userStrategy)
        CrashReport.setDeviceModel(applicationContext, deviceModel)
        CrashReport.setAppVersion(applicationContext, appVersionName)
        CrashReport.setDeviceId(applicationContext, deviceID)
        DiscoveryManager.init(applicationContext)

    }

    override fun onCreate() {
        super.onCreate()
        // Returning here leaves content null and the countdown manager uninitialized in secondary
        // processes.
        if (!shouldInit()) {
            return
        }
        content = this@AppApplication
        CountdownManager.initialize(this)
    }
}
