/*
 * Watches the global development-settings flag. register installs a content observer whose
 * listener pushes into changeRelay, subscribes a pipeline that reads the flag, maps it to a Status
 * and hands it to MtpActions2, then fires one signal so the current value is handled at once.
 * unregister undoes both steps, and both methods lock on the instance.
 */
package pl.solberia.mimetec.app.contentobserver

import android.content.ContentResolver
import android.os.Looper
import android.provider.Settings
import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import pl.solberia.mimetec.domain.SolberiaRepositoryHolder
import pl.solberia.mimetec.domain.mtp.MtpActions2
import domain.rx.subscribeIgnoring
import rx.scheduler.SchedulerProvider

/**
 * Monitors for settings that enable development mode and toggle accordingly
 */
class DevelopmentModeObserver(
    val contentResolver: ContentResolver,
    val handleChange: MtpActions2,
    private val scheduler: SchedulerProvider,
    private val regTypeProvider: SolberiaRepositoryHolder
) {
    private var registered = false
    private var changeSubscription: io.reactivex.rxjava3.disposables.Disposable? = null
    private var changeListener: ContentChangeObserver? = null
    val changeRelay: BehaviorRelay<Any> = BehaviorRelay.create<Any>()

    private val listener: Lazy<DevelopmentChangeListener> = lazy {
        DevelopmentChangeListener(this)
    }

    @Synchronized
    fun register(looper: Looper) {
        // Returns early when already registered or when the registration type is AFW_BYOD, so
        // repeated calls add no second observer or subscription.
        if (registered || regTypeProvider.repo.getRegistrationType() == RegType.AFW_BYOD) {
            return
        }

        changeListener = ContentChangeObserver(looper, listener.value)
        contentResolver.registerContentObserver(
            Settings.Global.getUriFor(Settings.Global.DEVELOPMENT_SETTINGS_ENABLED),
            false,
            changeListener!!
        )

        // register the observables
        changeSubscription = changeRelay.concatMapCompletable {
            // concatMapCompletable handles signals one at a time, in order. Inner errors become
            // completion, and retry resubscribes if the outer stream errors, so the subscription
            // keeps running.
            io.reactivex.rxjava3.internal.operators.completable.CompletableOnErrorComplete(
                Maybe.fromCallable(DevelopmentModeCallable(0, this))
                    .map(StatusCodeMapper)
                    .flatMapCompletable(StatusCompletableMapper(this))
            , io.reactivex.rxjava3.internal.functions.Functions.alwaysTrue())
        }
            .subscribeOn(scheduler.ioScheduler())
            .retry()
            .subscribeIgnoring()

        // trigger change listener with the current state
        listener.value.notifyChanged()
        registered = true
    }

    @Synchronized
    fun unregister() {
        // runCatching swallows any failure to unregister, so the subscription is still disposed
        // and registered is still reset.
        runCatching {
            changeListener?.also {
                contentResolver.unregisterContentObserver(it)
            }
        }

        changeSubscription
            ?.takeIf { !it.isDisposed }
            ?.dispose()
        registered = false
    }
}
