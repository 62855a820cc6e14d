/*
 * Base ViewModel that passes each held Disposable to AppUtil.dispose when the ViewModel is
 * cleared.
 */
package com.rallavex.abc.common.base

import androidx.lifecycle.ViewModel
import com.rallavex.abc.common.utils.common.AppUtil
import io.reactivex.rxjava3.disposables.Disposable
import java.util.ArrayList

open class BaseViewModel: ViewModel(){

    private var disposables: List<Disposable> = ArrayList<Disposable>()

    /**
     * Final, so subclasses cannot replace this cleanup.
     */
    final override fun onCleared() {
        disposables.forEach {
            AppUtil.dispose(it)
        }
    }

}
