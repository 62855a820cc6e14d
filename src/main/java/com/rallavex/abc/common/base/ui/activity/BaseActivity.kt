/*
 * Gives subclassing screens one startup sequence: onCreate inflates the binding by reflection from
 * the subclass's generic argument, sets up the immersive bars, registers a connectivity receiver,
 * takes a partial wake lock, then calls the open init hooks in a fixed order. onDestroy
 * unregisters the receiver, releases the wake lock and disposes tracked subscriptions. A specific
 * message on the network-change FlowBus channel shows a warning toast.
 */
package com.rallavex.abc.common.base.ui.activity

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.PowerManager
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.rallavex.abc.common.base.common.HandlerAction
import com.rallavex.abc.common.base.common.MMKVAction
import com.rallavex.abc.common.base.common.ResourceAction
import com.rallavex.abc.common.receiver.NetworkChangeBroadcast
import com.rallavex.abc.common.utils.common.BaseUtils
import com.rallavex.abc.common.utils.common.FlowBus
import com.gyf.immersionbar.ImmersionBar
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.mivodor.toast.views.ToastView
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity
import io.reactivex.rxjava3.disposables.Disposable
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Base for screens whose binding type VB comes from the subclass's generic argument. Subclasses
 * override the init hooks they need, which onCreate calls.
 */
abstract class BaseActivity<VB : ViewBinding> : RxAppCompatActivity(), HandlerAction,
    ResourceAction, MMKVAction {

    /**
     * Acquired in onCreate and released in onDestroy, so it is held for the whole span between
     * them.
     */
    private lateinit var wakeLock: PowerManager.WakeLock
    /**
     * Kept so onDestroy can unregister the same instance registered in onCreate.
     */
    private var networkChangeBroadcast: NetworkChangeBroadcast? = null

    /**
     * 加载动画
     */
    private var loadingCallback: Class<out Callback?>? = null

    //单独设置
    lateinit var binding: VB

    /**
     * Each entry is disposed through BaseUtils in onDestroy.
     */
    private var disposables: List<Disposable> = ArrayList()


    fun registerLoadService(target: SmartRefreshLayout) {
        // Wraps the refresh layout so its content can be switched between LoadSir callback states;
        // stored in the public loadService field.
        loadService = LoadSir.getDefault().register(target)
        loadService!!.loadLayout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // For a subclass declared as `Foo : BaseActivity<FooBinding>()`, genericSuperclass is that
        // parameterized type, and its first type argument is FooBinding's class.
        val type: Type? = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            // 通过反射调用 VB.inflate 创建 ViewBinding
            try {
                val aClass: Class<VB> = type.actualTypeArguments[0] as Class<VB>
                val method: Method = aClass.getMethod("inflate", LayoutInflater::class.java)
                // Generated binding classes expose a static inflate(LayoutInflater), so invoking
                // it with a null receiver returns the binding; any exception is only printed and
                // binding stays uninitialized.
                binding = method.invoke(null, layoutInflater) as VB
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The binding is created before super.onCreate, and ARouter injects route fields after it,
        // so those fields are set before any hook below runs.
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        if (savedInstanceState != null) {
            // 获取保存到Avtivity中的值
            val savedString = savedInstanceState.get("tag") as String?

        }
        // 初始化沉浸式
        if (ImmersionBar.isSupportNavigationIconDark()) {
            ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarColor(com.rallavex.abc.common.R.color.c_ffffff)
                .navigationBarDarkIcon(true)
                .init()
        } else {
            ImmersionBar.with(this).statusBarDarkFont(true)
                .navigationBarColor(com.rallavex.abc.common.R.color.c_ffffff)
                .init()
        }
        networkChangeBroadcast = NetworkChangeBroadcast()
        val intentFilter = IntentFilter()
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        // Registered for CONNECTIVITY_ACTION on each creation; onDestroy unregisters it.
        registerReceiver(networkChangeBroadcast, intentFilter)
        // initIntent and initParam run before the content view is set. The other hooks run after
        // it, in this order.
        initIntent()
        initParam()
        // initIntent and initParam run before this, while the inflated views are not yet attached
        // to the window.
        setContentView(binding.root)
        val powerManager: PowerManager =
            getSystemService(Context.POWER_SERVICE) as PowerManager
        wakeLock = powerManager.newWakeLock(
            PowerManager.PARTIAL_WAKE_LOCK, "MyApp:MyWakeLock"
        )
        // Acquired with no timeout, so it stays held until the release in onDestroy.
        wakeLock.acquire()
        initViewModel()
        initViews()
        initView2()
        initListener()
        setOnClickEvent()
        initData()
        loadData()
        initObserver()
        getEventBus()
        getNetWorkChange()
    }

    private fun getNetWorkChange() {
        FlowBus.with<String>("message_network_change")
            .register(this) {
                // Only this exact message shows the toast; any other string on the channel is
                // ignored.
                if (it == "无网路") {
                    val view = ToastView(this@BaseActivity)
                    view.showWarning("无网络连接")
                }
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        removeCallbacks()
        for (disposable in disposables) {
            BaseUtils.dispose(disposable)
        }
        // 反注册广播接收器
        unregisterReceiver(networkChangeBroadcast)
        // Paired with the acquire in onCreate.
        wakeLock.release()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // 保存要传递的数据到Activity中
        val savedString = ""
        // Writes an empty string under "tag", which onCreate reads back into a local value when
        // the activity is recreated.
        outState.putString("tag", savedString)
    }

    override fun onStart() {
        super.onStart()

    }

    /**
     * Null until registerLoadService is called.
     */
    var loadService: LoadService<Any>? = null

    open fun initObserver() {}

    open fun initParam() {}

    open fun initView2() {}

    open fun initListener() {}

    open fun initData() {}

    open fun initIntent() {}

    open fun initViewModel() {}

    open fun initViews() {}

    open fun setOnClickEvent() {}

    open fun loadData() {}

    open fun getEventBus() {}

    /**
     * Runs [listener] once, on the layout's first global layout.
     */
    fun addOnGlobalLayoutListener(layout: ConstraintLayout, listener: ViewTreeObserver.OnGlobalLayoutListener) {
        // The wrapper removes itself on its first callback, so listener fires once per call of
        // this method.
        layout.viewTreeObserver.addOnGlobalLayoutListener(OneShotGlobalLayoutListener(layout, listener))
    }


}
