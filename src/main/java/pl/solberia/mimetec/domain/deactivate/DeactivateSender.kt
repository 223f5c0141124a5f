/*
 * Reports a deactivation for a reason as a composable Completable.
 */
package pl.solberia.mimetec.domain.deactivate

import io.reactivex.rxjava3.core.Completable

interface DeactivateSender {
    fun deactivate(reason: Reason): Completable
}
