/*
 * Builds EnableKioskProfile from a registration-specific kiosk enabler, the kiosk repository and
 * the publish event bus, creating a new instance on every get().
 */
package app.di.providers


import kiosk.KioskModule as KioskModule2
import pl.solberia.mimetec.app.di.KioskRepositoryProvider
import pl.solberia.mimetec.domain.eventbus.PublishEventBus
import pl.solberia.mimetec.domain.kiosk.enable.EnableKioskByRegistration
import pl.solberia.mimetec.domain.kiosk.enable.EnableKioskProfile
import javax.inject.Provider

class EnableKioskByRegistrationProvider(
    private val module: KioskModule2,
    private val enableKioskProvider: Provider<EnableKioskByRegistration>,
    private val kioskRepoProvider: KioskRepositoryProvider,
    private val publishEventBusProvider: Provider<PublishEventBus>,
) : Provider<EnableKioskProfile> {
    /**
     * The first argument has the same type that EnableKioskProvider returns, where the Knox,
     * device-owner or wrong-type variant is picked from the registration type.
     */
    override fun get(): EnableKioskProfile = EnableKioskProfile(
        enableKioskProvider.get(),
        kioskRepoProvider.get(),
        publishEventBusProvider.get(),
    )
}
