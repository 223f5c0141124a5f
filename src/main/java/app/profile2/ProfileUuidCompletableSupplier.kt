/*
 * Supplies the Completable that runs a profile request's payload through the handler's executor,
 * keyed by the profile's UUID.
 */
package app.profile2

import app.profilecommands.ProfileCommandHandler
import app.profiles.ProfileRequest
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.core.shared.common.data.exception.NoProfileUuidException

class ProfileUuidCompletableSupplier(
    private val data: ProfileRequest,
    private val owner: ProfileCommandHandler
) : Supplier<Completable> {
    override fun get(): Completable {
        val profileUuid = data.profile.info.uuid
        // Without a UUID the executor is not called and the Completable fails with
        // NoProfileUuidException.
        return if (profileUuid == null) {
            Completable.error(NoProfileUuidException())
        } else {
            owner.executor.execute(data.payload, profileUuid)
        }
    }
}
