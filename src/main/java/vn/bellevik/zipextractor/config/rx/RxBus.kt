/*
 * Process-wide event bus: send pushes any object into one shared subject, and receive subscribes
 * to one event class and runs the action on the main thread.
 */
package vn.bellevik.zipextractor.config.rx

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.PublishSubject
import timber.log.Timber

object RxBus {
    /**
     * Serialized so send may be called from several threads at once.
     */
    private val bus = PublishSubject.create<Any>().toSerialized()

    fun send(event: Any) = bus.onNext(event)

    fun <T : Any> receive(clazz: Class<T>, action: (T) -> Unit): Disposable =
        bus.ofType(clazz).observeOn(AndroidSchedulers.mainThread()).subscribe({ action(it) }, { Timber.e(it) })
}

/**
 * Takes the class from the type argument, so callers write receive<UpdateHomeEvent> { ... }.
 */
inline fun <reified T : Any> RxBus.receive(noinline action: (T) -> Unit): Disposable = receive(T::class.java, action)
