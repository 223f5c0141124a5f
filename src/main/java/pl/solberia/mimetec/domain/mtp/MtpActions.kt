package pl.solberia.mimetec.domain.mtp

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.operators.completable.CompletableMergeArrayDelayError

/**
 * sendAll's return type is a delay-error merge, so every send runs even if one fails.
 */
interface MtpActions {
    fun send(): Completable
    fun sendAll(): CompletableMergeArrayDelayError
}
