@file:JvmName("IoTransformerKt")

package com.rallavex.abc.api.utils

import com.trello.rxlifecycle4.LifecycleTransformer
import io.reactivex.rxjava3.core.Observable

/**
 * The work runs on the IO scheduler and its results arrive on the main thread.
 */
fun <T: Any> Observable<T>.applyIoMain(lifecycle: LifecycleTransformer<*>?): Observable<T> {

    return compose(IoTransformer(lifecycle))
}
