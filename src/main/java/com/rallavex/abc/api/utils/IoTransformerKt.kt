@file:JvmName("IoTransformerKt")

package com.rallavex.abc.api.utils

import com.trello.rxlifecycle4.LifecycleTransformer
import io.reactivex.rxjava3.core.Observable

/**
 * The result is typed Observable<Any>, so callers lose the element type T.
 */
fun <T: Any> Observable<T>.applyIoMain(lifecycle: LifecycleTransformer<Any>?): Observable<Any> {

    return compose(IoTransformer(lifecycle))
}
