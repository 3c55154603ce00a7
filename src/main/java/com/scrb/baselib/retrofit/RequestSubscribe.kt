/*
 * Adapts an RxJava observer to two callbacks. Each item goes to onRequestSuccess, any error is
 * wrapped in an ExceptBean for onRequestError, and completion is ignored.
 */
package com.scrb.baselib.retrofit

import com.scrb.baselib.net.ExceptBean
import io.reactivex.observers.DisposableObserver

abstract class RequestSubscribe<T : Any> : DisposableObserver<T>() {
    abstract fun onRequestSuccess(response: T)
    abstract fun onRequestError(e: ExceptBean)

    override fun onNext(t: T) = onRequestSuccess(t)
    override fun onError(e: Throwable) = onRequestError(ExceptBean(e.message))
    override fun onComplete() {}
}
