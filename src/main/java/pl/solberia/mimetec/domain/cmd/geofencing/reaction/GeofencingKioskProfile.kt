package pl.solberia.mimetec.domain.cmd.geofencing.reaction

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileSource
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.domain.application.uninstall.UninstallActionRunnable
import pl.solberia.mimetec.domain.cmd.kiosk.add.KioskProfileAddData

internal class GeofencingKioskProfile(
    @JvmField val owner: KioskReaction,
    @JvmField val payload: KioskProfileAddData
) : Supplier<Completable> {
    /**
     * If a kiosk profile is already stored for this id, only its source is recorded as geofencing,
     * and it is not processed again.
     */
    override fun get(): Completable = when (owner.profileDao.getProfile(payload.profileData.id.id, ProfileType.KIOSK)) {
        // No kiosk profile stored yet: the current kiosk source decides how to apply it
        null -> when (owner.profileDao.getSource(ProfileType.KIOSK)) {
            // A kiosk from an earlier geofencing reaction is removed before the new profile is processed.
            ProfileSource.GEOFENCING -> owner.removeKiosk.execute()
                .andThen(owner.applyKioskProfile.process(payload))
                .doOnComplete(SwitchRunnable(0, owner, payload))
            // A kiosk added by a task is left untouched, and the payload is not applied.
            ProfileSource.TASK -> Completable.complete()
            else -> owner.applyKioskProfile.process(payload)
                .doOnComplete(UninstallActionRunnable(1, owner, payload))
        }
        else -> Completable.fromAction(
            GeofencingKioskRunnable(0, owner, payload)
        )
    }
}
