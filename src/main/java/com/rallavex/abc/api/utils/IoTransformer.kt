/*
 * Runs an Observable's subscription on the IO scheduler and delivers its items on the Android main
 * thread. Each subscription's Disposable is added to a CompositeDisposable created for that apply
 * call. DisposeObserver clears a given CompositeDisposable when its lifecycle owner is destroyed,
 * then unregisters itself.
 */
package com.rallavex.abc.api.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.trello.rxlifecycle4.LifecycleTransformer
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

class IoTransformer<T>(private val lifecycle: LifecycleTransformer<*>?): ObservableTransformer<T, T> {
    override fun apply(upstream: Observable<T>): Observable<T> {

        // A new container is created for each composed stream.
        val disposable = CompositeDisposable()
        return upstream.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                disposable.add(it)
            }
    }

    class DisposeObserver(private val disposables: CompositeDisposable) : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            // clear disposes every added Disposable but leaves the container usable.
            disposables.clear()
            owner.lifecycle.removeObserver(this)
        }
    }
}
