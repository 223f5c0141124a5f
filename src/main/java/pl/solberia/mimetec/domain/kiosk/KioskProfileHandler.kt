/*
 * Profile handler for the KIOSK profile type, whose cleanup runs KioskCleanupTask to clear the
 * kiosk file storage held in repo.
 */
package pl.solberia.mimetec.domain.kiosk

import app.action.GeofencingRepository
import app.repository.ProfileRepository
import profile.ProfileHandler
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.domain.kiosk.afw.KioskFileStorage

class KioskProfileHandler(val repo: KioskFileStorage, profileDao: ProfileRepository, geofencingRepo: GeofencingRepository)
    : ProfileHandler(profileDao, geofencingRepo) {

    override fun getProfileType(): ProfileType = ProfileType.KIOSK
    /**
     * Kind 0 must be paired with this handler, because the task casts its target to
     * KioskProfileHandler.
     */
    override fun getCleanup(): CompletableFromAction = CompletableFromAction(KioskCleanupTask(0, this))

}
