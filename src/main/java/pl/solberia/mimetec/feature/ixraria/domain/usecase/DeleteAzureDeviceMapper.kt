/*
 * Turns the string emitted by the authorize step into a Completable. ActiveProfileSupplier, built
 * from the owner's repository and that value, is invoked only at subscription.
 */
package pl.solberia.mimetec.feature.ixraria.domain.usecase

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import app.profile.switching.ActiveProfileSupplier as ProfileSwitchCmd

class DeleteAzureDeviceMapper(private val owner: SyncIxraRia) : Function<String, Completable> {
    override fun apply(profileId: String): Completable = Completable.defer(ProfileSwitchCmd(owner.repository, profileId))
}
