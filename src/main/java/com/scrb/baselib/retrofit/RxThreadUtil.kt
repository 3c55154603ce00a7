/*
 * Moves upstream work onto the IO scheduler and delivers results by posting each task to the main
 * looper.
 */
package com.scrb.baselib.retrofit

import android.os.Handler
import android.os.Looper
import io.reactivex.ObservableTransformer
import io.reactivex.schedulers.Schedulers

object RxThreadUtil {
    fun <T> rxObservableSchedulerHelper() = ObservableTransformer<T, T> {
        it.subscribeOn(Schedulers.io()).observeOn(Schedulers.from { Handler(Looper.getMainLooper()).post(it) })
    }
}
