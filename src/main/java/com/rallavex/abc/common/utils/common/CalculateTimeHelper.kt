/*
 * Counts whole seconds since the timer was started. An RxJava interval ticks once a second, and
 * each tick, delivered on the Android main thread, overwrites the stored count that time returns.
 * startTimer must run before time shows any progress. stopTimer ends the subscription and resets
 * the count to zero.
 */
package com.rallavex.abc.common.utils.common

import com.rallavex.abc.common.base.common.MMKVAction
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class CalculateTimeHelper : MMKVAction {

    private var mDisposable: Disposable? = null
    /**
     * Holds the latest interval index, which equals the seconds elapsed; for example, it is 3
     * about three seconds after startTimer.
     */
    private var mTimeCount: Long = 0L

    val time: Long
        get() = mTimeCount

    companion object {
        @Volatile
        private var INSTANCE: CalculateTimeHelper? = null

        val instance: CalculateTimeHelper
            get() = INSTANCE ?: synchronized(this) {
                CalculateTimeHelper().also { INSTANCE = it }
            }
    }

    fun startTimer() {
        // While a subscription is still running, repeat calls return here, so the count is not
        // reset in the middle of a run.
        if (mDisposable != null && !mDisposable!!.isDisposed) return

        mTimeCount = 0L

        mDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { time -> tick(time) }
            .doOnComplete(this::onComplete)
            .subscribe({ }, Consumer { throwable -> handleError(throwable) })
    }

    fun stopTimer() {
        mDisposable?.let {
            if (!it.isDisposed) it.dispose()
            mDisposable = null
            mTimeCount = 0L
        }
    }

    fun onComplete() {
    }

    private fun handleError(throwable: Throwable) {
        throwable.printStackTrace()
    }

    private fun tick(time: Long) {
        mTimeCount = time
    }
}
