/*
 * Adds a presenter and an AutoDispose scope that ends streams in onDestroy. The presenter is
 * created before BaseActivity's onCreate so initView and initData can use it.
 */
package unnamed

import android.os.Bundle

import com.uber.autodispose.AutoDispose
import io.reactivex.subjects.CompletableSubject

abstract class BaseMvpActivity<P : Any> : BaseActivity() {
    lateinit var presenter: P
    private val destroyed = CompletableSubject.create()

    abstract fun createPresenter(): P

    override fun onCreate(savedInstanceState: Bundle?) {
        presenter = createPresenter()
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // Completes before super.onDestroy, and a completed subject also disposes any later
        // subscription at once.
        destroyed.onComplete()
        super.onDestroy()
    }

    fun <T> bindAutoDispose() = AutoDispose.autoDisposable<T>(destroyed)
}
