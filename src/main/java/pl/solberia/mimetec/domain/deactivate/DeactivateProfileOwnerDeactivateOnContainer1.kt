/*
 * Function object that returns a new Completable on each call, running ReleaseAdminAction against
 * the owner once subscribed.
 */
package pl.solberia.mimetec.domain.deactivate

import io.reactivex.rxjava3.core.Completable

internal class DeactivateProfileOwnerDeactivateOnContainer1(
    val owner: DeactivateProfileOwner
) : () -> Completable {
    override fun invoke(): Completable {
        return Completable.fromAction(ReleaseAdminAction(owner))
    }
}
