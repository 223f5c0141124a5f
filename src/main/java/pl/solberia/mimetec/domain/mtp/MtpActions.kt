package pl.solberia.mimetec.domain.mtp

import io.reactivex.rxjava3.core.Completable

/**
 * sendAll merges with delayed errors, so every send runs even if one fails.
 */
interface MtpActions {
    fun send(): Completable
    fun sendAll(): Completable
}
