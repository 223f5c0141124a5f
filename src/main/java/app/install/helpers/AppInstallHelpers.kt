package app.install.helpers

import android.content.Context
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.internal.util.AtomicThrowable
import io.sentry.util.PackageInstallChecker
import java.util.concurrent.atomic.AtomicInteger
import pl.solberia.messenger.inter_communication.AidlConnectionError
import pl.solberia.messenger.inter_communication.AppNotInstalledError
import pl.solberia.messenger.inter_communication.ConnectionFailedError
import org.reactivestreams.Subscriber

/**
 * Callers pass the same AtomicInteger and AtomicThrowable to every helper for one downstream, so
 * emissions and termination never overlap.
 */
object AppInstallHelpers {

    // An installed package means the connection itself failed; a missing one is reported as not installed.
    @JvmStatic
    fun createConnectionError(context: Context?, packageName: String): AidlConnectionError {
        // With a null context the install check is skipped and the result is always
        // ConnectionFailedError.
        context?.let {
            PackageInstallChecker.c(context, packageName)
                .takeIf { !it }
                ?.let { return AppNotInstalledError("Application: $packageName is not installed") }
        }

        return ConnectionFailedError()
    }


    // Terminates the downstream once no emission is in progress.
    @JvmStatic
    fun drainLoop(
        downstream: Observer<*>,
        integer: AtomicInteger,
        throwable: AtomicThrowable
    ) {
        // Only the caller that moves the counter off zero terminates; an emitter already inside
        // onNext sees the raised count and terminates afterwards.
        if (integer.getAndIncrement() == 0) {
            throwable.tryTerminateConsumer(downstream)
        }
    }

    // Emits a value to the observer unless another emission is in progress.
    @JvmStatic
    fun emitNext(
        downstream: Observer<Any>,
        value: Any?,
        integer: AtomicInteger,
        throwable: AtomicThrowable
    ) {
        // A value arriving while an emission or termination holds the counter is dropped, not
        // queued.
        if (integer.get() == 0 && integer.compareAndSet(0, 1)) {
            downstream.onNext(value)
            // A non-zero count here means termination was requested during onNext, so it is
            // delivered now.
            if (integer.decrementAndGet() != 0) {
                throwable.tryTerminateConsumer(downstream)
            }
        }
    }

    // Emits a value to the subscriber unless another emission is in progress.
    @JvmStatic
    fun drainMaybeLoop(
        downstream: Subscriber<Any?>,
        value: Any?,
        integer: AtomicInteger,
        throwable: AtomicThrowable
    ) {
        if (integer.get() == 0 && integer.compareAndSet(0, 1)) {
            downstream.onNext(value)
            if (integer.decrementAndGet() == 0) {
                return
            }
            throwable.tryTerminateConsumer(downstream)
        }
    }


    @JvmStatic
    fun drainErrorLoop(
        downstream: Observer<*>,
        throwable: Throwable,
        integer: AtomicInteger,
        throwableAtomic: AtomicThrowable
    ) {
        // The error is stored first; this call terminates only if it was accepted and nothing is
        // emitting.
        if (throwableAtomic.tryAddThrowableOrReport(throwable) && integer.getAndIncrement() == 0) {
            throwableAtomic.tryTerminateConsumer(downstream)
        }
    }
}
