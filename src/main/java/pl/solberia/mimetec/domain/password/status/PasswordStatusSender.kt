/*
 * Sends one status entry or a bare safety flag, each as a Completable.
 */
package pl.solberia.mimetec.domain.password.status

import io.reactivex.rxjava3.core.Completable

interface PasswordStatusSender {
    fun sendStatus(status: PasswordStatusData): Completable

    fun sendSafety(safe: Boolean): Completable
}
