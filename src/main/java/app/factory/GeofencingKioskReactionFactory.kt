/*
 * Creates a KioskReaction on each get() from the profile repository, a kiosk-disabling use case
 * and the kiosk profile applier.
 */
package app.factory

import pl.solberia.mimetec.app.di.LocationProvider
import pl.solberia.mimetec.app.di.UnlockAndKioskFactory
import app.di.providers.KioskProfileApplyFactory
import javax.inject.Provider
import pl.solberia.mimetec.domain.cmd.geofencing.reaction.KioskReaction

internal class GeofencingKioskReactionFactory(
    val module: GeofencingModule,
    val profileDao: LocationProvider,
    val removeKiosk: UnlockAndKioskFactory,
    val applyKioskProfile: KioskProfileApplyFactory
): Provider<KioskReaction> {


    override fun get(): KioskReaction {
        // Two inputs are untyped: LocationProvider must yield a ProfileRepository and
        // UnlockAndKioskFactory a DisableKioskUseCase, or the casts throw ClassCastException.
        return KioskReaction(
            profileDao.get() as app.repository.ProfileRepository,
            removeKiosk.get() as kiosk.actions.DisableKioskUseCase,
            applyKioskProfile.get(),
        )
    }
}
