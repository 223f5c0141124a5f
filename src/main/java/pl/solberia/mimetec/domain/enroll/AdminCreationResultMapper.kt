/*
 * Decides what follows one admin creation result. A created admin ends the step at once. A
 * rejected or not-created admin runs the admin enrollment request again, with the step marked as
 * info accepted. Any other event fails the chain with EnrollAbortedOnAdminCreation.
 */
package pl.solberia.mimetec.domain.enroll

import app.enroll.events.AdminCreated
import app.enroll.events.EnrollEvent as AdminCreationResult
import app.enroll.events.AdminNotCreated
import app.enroll.events.AdminRejected
import app.enroll.events.ActivateAdmin as CreateAdminStep
import app.enroll.events.EnrollState as EnrollStep
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty

class AdminCreationResultMapper<T, R>(
    val auc: AdminEnrollmentUseCase,
    val emitter: io.reactivex.rxjava3.core.ObservableEmitter<EnrollStep>,
    val state: CreateAdminStep
) : io.reactivex.rxjava3.functions.Function<AdminCreationResult, io.reactivex.rxjava3.core.Completable> {
    override fun apply(it: AdminCreationResult): io.reactivex.rxjava3.core.Completable {
        return when (it) {
            AdminCreated -> CompletableEmpty.INSTANCE
            // The retried step is emitted again when the retry is subscribed, and it carries
            // AdminCreationAborted as its error.
            AdminRejected -> auc.requestAdminEnrollment(emitter, state.copy(error = AdminCreationAborted(), infoAccepted = true))
            // Here the error is cleared, so an error left by an earlier rejection does not carry
            // into the re-emitted step.
            AdminNotCreated -> auc.requestAdminEnrollment(emitter, state.copy(error = null, infoAccepted = true))
            else -> io.reactivex.rxjava3.core.Completable.error(EnrollAbortedOnAdminCreation())
        }
    }
}
