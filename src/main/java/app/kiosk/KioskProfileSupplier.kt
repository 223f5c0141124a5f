/*
 * Builds the add work only after checking that the payload's profile index names an active KIOSK
 * profile. In that case it registers the kiosk data and settings; otherwise it returns a
 * Completable that fails with ProfileDoesNotExistException.
 */
package app.kiosk

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.domain.cmd.ProfileDoesNotExistException
import pl.solberia.mimetec.domain.cmd.kiosk.add.KioskProfileAddData

class KioskProfileSupplier(
    private val owner: KioskAddCommand,
    private val payload: KioskProfileAddData,
) : Supplier<Completable> {
    override fun get(): Completable {
        val cmd = owner
        val data = payload
        // The check runs on each get call, so it reflects the repository at subscription time.
        return if (cmd.profileDao.isActive(data.profileIndex, ProfileType.KIOSK))
            cmd.kioskProfileEditByRegistration.register(data.kioskData, data.kioskSettings)
        else
            Completable.error(ProfileDoesNotExistException)
    }
}
