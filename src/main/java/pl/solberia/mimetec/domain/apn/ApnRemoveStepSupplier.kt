/*
 * Supplies a Completable that removes the stored profile info through the removal dependencies,
 * but only once subscribed.
 */
package pl.solberia.mimetec.domain.apn

import io.reactivex.rxjava3.core.Completable
import profile.model.ProfileInfoDto
import pl.solberia.mimetec.domain.apn.ApnRemovalDependencies as ApnProfileRemoveDeviceOwner

private class ApnRemoveStepSupplier(
    private val data: ApnProfileRemoveDeviceOwner,
    private val profileDto: ProfileInfoDto
) : () -> Completable {

    /**
     * Each invoke builds a new Completable; removeProfileInfo resolves against data through with
     * and runs on subscription, so an exception it throws becomes onError.
     */
    override fun invoke(): Completable =
        with(data) {
            Completable.fromAction {
                removeProfileInfo(profileDto)
            }
        }
}
