package app.di.providers

import pl.solberia.mimetec.app.di.KioskRepositoryProvider
import pl.solberia.mimetec.domain.eventbus.PublishEventBus
import pl.solberia.mimetec.domain.kiosk.enable.EnableKioskByRegistration
import pl.solberia.mimetec.domain.kiosk.enable.EnableKioskProfile
import javax.inject.Provider as a_2

class EnableKioskByRegistrationProvider(
    private val module: KioskModule2,
    private val enableKioskProvider: a_2<EnableKioskByRegistration>,
    private val kioskRepoProvider: KioskRepositoryProvider,
    private val publishEventBusProvider: a_2<PublishEventBus>,
) : a_2<EnableKioskProfile> {
    /**
     * module is never read; each call builds a new EnableKioskProfile from the enabler, the
     * repository and the event bus, requesting each again.
     */
    override fun get(): EnableKioskProfile = EnableKioskProfile(
        enableKioskProvider.get(),
        kioskRepoProvider.get(),
        publishEventBusProvider.get(),
    )
}
