package com.rallavex.abc.app

import com.alibaba.android.arouter.launcher.ARouter
import com.connectsdk.discovery.DiscoveryManager
import com.rallavex.abc.apiserver.ApiServer
import com.rallavex.abc.common.utils.common.CalculateTimeHelper
import com.rallavex.abc.common.utils.common.CountdownManager
import com.rallavex.abc.common.utils.common.FlowBus
import com.rallavex.abc.common.utils.media.VoiceManager
import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * The Application under Robolectric (it picks Test<ApplicationClass> by name): the host side of
 * what a device does before the app's onCreate.
 * - The API stand-in server runs on a free loopback port, once per JVM, with its state reset for
 *   each test; abc.api.baseUrl points the app at it.
 * - ARouter finds its route classes by scanning the app's dex, which the JVM has not: they are
 *   handed to it through the cache it reads instead (same version, not debuggable).
 * - ARouter, FlowBus, the app's players and timers and the cast device search keep state in
 *   statics, which would outlive the last test's Application (a device starts a new process).
 * It also counts the runs of initAfterAgreePolicy, for the tests.
 */
class TestAppApplication : AppApplication() {
    var agreedInits = 0

    override fun initAfterAgreePolicy() {
        super.initAfterAgreePolicy()
        agreedInits++
    }

    override fun onCreate() {
        if (ApiServer.baseUrl() == null) {
            System.setProperty("abc.api.baseUrl", ApiServer.start(0))
        }
        ApiServer.reset()
        for (owner in listOf(ARouter::class.java, Class.forName("com.alibaba.android.arouter.launcher._ARouter"))) {
            owner.getDeclaredField("hasInit").apply { isAccessible = true }.setBoolean(null, false)
        }
        Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear")
            .apply { isAccessible = true }.invoke(null)
        (FlowBus::class.java.getDeclaredField("buses").apply { isAccessible = true }.get(FlowBus) as ConcurrentHashMap<*, *>).clear()
        VoiceManager.instance.stopPlayVoice()
        CalculateTimeHelper.instance.stopTimer()
        CountdownManager.stopCountdown()
        DiscoveryManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        val info = packageManager.getPackageInfo(packageName, 0)
        getSharedPreferences("SP_AROUTER_CACHE", MODE_PRIVATE).edit()
            .putStringSet("ROUTER_MAP", routeClasses())
            .putString("LAST_VERSION_NAME", info.versionName)
            .putInt("LAST_VERSION_CODE", info.versionCode)
            .commit()
        super.onCreate()
    }

    /** The classes of ARouter's routes package on the class path (the app's and ARouter's own). */
    private fun routeClasses(): Set<String> {
        val pkg = "com.alibaba.android.arouter.routes"
        return javaClass.classLoader!!.getResources(pkg.replace('.', '/')).toList()
            .flatMap { File(it.toURI()).list()!!.toList() }
            .filter { it.endsWith(".class") }
            .map { "$pkg.${it.removeSuffix(".class")}" }
            .toSet()
    }
}
