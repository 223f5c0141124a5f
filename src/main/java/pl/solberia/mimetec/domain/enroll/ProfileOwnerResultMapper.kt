/*
 * Maps the event that ended the profile-owner step to what happens next: a finish completes, a
 * skip or a cancel reruns activation, and any other event fails the chain.
 */
package pl.solberia.mimetec.domain.enroll

import app.enroll.events.ActivateProfileOwner
import app.enroll.events.EnrollCancelled
import app.enroll.events.EnrollEvent
import app.enroll.events.EnrollState
import app.enroll.events.FinishEvent
import app.enroll.events.SkipEvent

class ProfileOwnerResultMapper<T, R>(
    val owner: ProfileOwnerActivator,
    val emitter: io.reactivex.rxjava3.core.ObservableEmitter<EnrollState>,
    val state: ActivateProfileOwner
) : io.reactivex.rxjava3.functions.Function<EnrollEvent, io.reactivex.rxjava3.core.Completable> {

    override fun apply(it: EnrollEvent): io.reactivex.rxjava3.core.Completable =
        when (it) {
            FinishEvent -> io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty.INSTANCE
            // The rerun's state carries ProfileOwnerCreationAborted, which EmitStateOnSubscribe
            // emits when the rerun subscribes.
            SkipEvent -> owner.activateProfileOwner(
                emitter, state.copy(error = ProfileOwnerCreationAborted())
            )
            // A cancel clears any error left by an earlier skip.
            EnrollCancelled -> owner.activateProfileOwner(emitter, state.copy(error = null))
            else -> io.reactivex.rxjava3.core.Completable.error(EnrollAbortedOnProfileOwnerCreation())
        }

}
