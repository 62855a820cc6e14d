/*
 * Base class for fragments that adds RxFragment lifecycle binding and the handler, resource and
 * MMKV helper interfaces. Each time the view is destroyed, removeCallbacks() runs after the
 * superclass teardown finishes.
 */
package com.rallavex.abc.common.base.ui.fragment

import com.rallavex.abc.common.base.common.HandlerAction
import com.rallavex.abc.common.base.common.MMKVAction
import com.rallavex.abc.common.base.common.ResourceAction
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.LoadService
import com.trello.rxlifecycle4.components.support.RxFragment

abstract class BaseFragment : RxFragment(), HandlerAction, ResourceAction, MMKVAction {

    private var loadingCallback: Class<out Callback>? = null
    private var loadService: LoadService<Any>? = null

    override fun onDestroyView() {
        super.onDestroyView()
        removeCallbacks()
    }
}
