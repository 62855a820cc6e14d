/*
 * Application base that sets up routing, MMKV storage, refresh-layout defaults and the empty-page
 * callback in every process. After that, only in the main process, it starts activity tracking and
 * reads the version name. It is its own LifecycleOwner, backed by a registry it owns. Subclasses
 * override initAfterAgreePolicy for consent-gated work and reuse shouldInit to gate their own
 * main-process setup.
 */
package com.rallavex.abc.common.application

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Process

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

import com.alibaba.android.arouter.launcher.ARouter
import com.rallavex.abc.common.R
import com.rallavex.abc.common.base.actions.loadsir.EmptyCallback
import com.rallavex.abc.common.base.common.MMKVAction
import com.rallavex.abc.common.utils.common.ActivityStack
import com.rallavex.abc.common.utils.common.AppUtil
import com.rallavex.abc.common.utils.common.LogUtils
import com.kingja.loadsir.core.LoadSir
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import com.tencent.smtt.sdk.QbSdk
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout

open class BaseApplication :Application(), MMKVAction,LifecycleOwner {

    /**
     * Created with this as owner. getLifecycle returns it, so observers see whatever state it is
     * moved to.
     */
    private val mLifecycleRegistry = LifecycleRegistry(this)

    override fun getLifecycle(): Lifecycle {
        return mLifecycleRegistry
    }
    var instance: BaseApplication? = null
        private set
    @SuppressLint("StaticFieldLeak")
    var context: Context? = null
        private set

    private fun initRouter(application: Application) {
        ARouter.init(application)
    }



    private fun initSmartRefreshLayout() {
        // These creators are static on SmartRefreshLayout, so each refresh layout built afterwards
        // gets a ClassicsHeader and the footer from createRefreshFooter.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout -> createRefreshFooter(this, context, layout) }
    }

    private fun initX5WebView() {
        val map: HashMap<String, Any> = HashMap()
        //启用快速类加载
        map["use_speedy_classloader"] = true
        //启用dex加载服务
        map["use_dexloader_service"] = true
        // The settings map must be applied before initX5Environment starts loading the core.
        QbSdk.initTbsSettings(map)
        // Lets the X5 core download over mobile data as well as Wi-Fi.
        QbSdk.setDownloadWithoutWifi(true)
        QbSdk.initX5Environment(applicationContext, object : QbSdk.PreInitCallback {
            override fun onViewInitFinished(isX5: Boolean) {
            }

            override fun onCoreInitFinished() {
                LogUtils.w("x5内核加载完成")
            }
        })
    }

    override fun onCreate() {
        super.onCreate()
        context = applicationContext

        initRouter(this)
        // Runs in every process, so MMKV storage is usable whichever process the app starts in.
        MMKV.initialize(this)
        initSmartRefreshLayout()
        //配置缺省页UI
        LoadSir.beginBuilder().addCallback(EmptyCallback()).commit()
        // Steps below this check run only in the main process.
        if (!shouldInit()) {
            return
        }
        ActivityStack.instance().init(this)
        appVersionName = AppUtil.getVerName(this)
    }

    /**
     * 必须在隐私弹窗点击同意后再调用该方法
     */
    open fun initAfterAgreePolicy() {}

    // 仅在主进程中初始化；查询进程信息失败时按需要初始化处理
    fun shouldInit(): Boolean {
        try {
            // Example: if the pid matches and the name equals packageName, it returns true. A
            // process named "pkg:remote" does not match, so it returns false. Any exception,
            // including a null process list hit by the loop, is caught and returns true.
            val am = getSystemService(ACTIVITY_SERVICE) as ActivityManager
            val processInfos = am.runningAppProcesses
            val mainProcessName = packageName
            val myPid = Process.myPid()
            for (info in processInfos) {
                if (info.pid == myPid && mainProcessName == info.processName) {
                    return true
                }
            }
            // An empty list, or one with no matching entry, skips the main-process setup.
            return false
        } catch (e: Exception) {
            return true
        }
    }

    companion object {
        @JvmStatic
        fun createRefreshFooter(application: BaseApplication, context: Context, layout: RefreshLayout): RefreshFooter = with(application) {
            // Each footer build overwrites the static REFRESH_FOOTER_NOTHING text with the
            // footer_nothing string resource, then returns a ClassicsFooter with drawable size 20.
            ClassicsFooter.REFRESH_FOOTER_NOTHING = getString(R.string.footer_nothing)
            ClassicsFooter(context).setDrawableSize(20f)
        }
    }
}
