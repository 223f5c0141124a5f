/*
 * Serves as the error-recovery step of an install. Attribute mismatches stay failures, and every
 * other error is replaced by opening the APK for a manual install.
 */
package pl.solberia.mimetec.app.ui.applications

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import pl.solberia.mimetec.core.shared.feature.applications.data.exception.AttributeNotMatchException

/**
 * Passes attribute mismatches on as errors and opens the APK file for any other error.
 */
class ErrorToCompletableFunction<T, R>(val data: ApplicationViewDto,
                                       val viewModel: ApplicationsViewModel) : Function<Throwable, Completable> {
    override fun apply(it: Throwable): Completable =
            if (it is AttributeNotMatchException)
                /**
                 * Re-raising the error lets the downstream error consumers report the specific
                 * mismatch.
                 */
                Completable.error(it)
            else {
                // The original error is dropped here. The stream completes once the install event
                // is emitted, or fails if the record lookup in OpenFileRunnable throws.
                CompletableFromAction(OpenFileRunnable(data, viewModel))
            }
}
