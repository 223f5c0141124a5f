package pl.solberia.mimetec.domain.password.status

import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable

/**
 * Both calls return deferred send steps that run when subscribed.
 */
interface PasswordStatusSender {
    fun sendStatus(status: PasswordStatusData): SingleFlatMapCompletable<*>

    fun sendSafety(safe: Boolean): SingleFlatMapCompletable<*>
}
