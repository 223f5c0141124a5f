package pl.solberia.mimetec.domain.deactivate

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier
import domain.rx.andThenCompletable

/**
 * Chooses the profile-owner flow at subscription time, so the check reflects admin state when the
 * deactivation actually starts.
 */
class DeactivateOnContainerSupplier(val owner: DeactivateProfileOwner, val reason: Reason) :
    Supplier<Completable> {
    override fun get(): Completable =
        if (owner.adminApi.isProfileOwner()) {
            // Runs both steps concurrently. An error from one cancels the other and is then
            // swallowed, so the profile is still removed afterwards.
            Completable.mergeArray(
                owner.sender.deactivate(reason),
                Completable.fromAction { owner.smartLockApi.clearAll() }
            ).onErrorComplete().andThenCompletable(DeactivateProfileOwnerDeactivateOnContainer1(owner))
        } else {
            // When not profile owner, falls back to the local-only teardown without contacting the
            // server.
            owner.deactivateNotRegistered.deactivate(reason, false)
        }
}
