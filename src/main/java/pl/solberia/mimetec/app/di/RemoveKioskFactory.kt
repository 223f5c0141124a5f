package pl.solberia.mimetec.app.di

import app.kiosk3.DisableKioskAction
import javax.inject.Provider
import kiosk.actions.DisableKioskUseCase
import pl.solberia.mimetec.domain.eventbus.PublishEventBus
import pl.solberia.mimetec.domain.kiosk.KioskProfileHandler
import pl.solberia.mimetec.domain.kiosk.KioskRepository

/** Dagger factory of [DisableKioskUseCase]: builds a new one from the providers of its constructor's arguments. */
class RemoveKioskFactory(
    private val disableKioskProvider: Provider<DisableKioskAction>,
    private val repoProvider: Provider<KioskRepository>,
    private val publishEventBusProvider: Provider<PublishEventBus>,
    private val removeKioskImagesProvider: Provider<KioskProfileHandler>,
) : Provider<DisableKioskUseCase> {
    override fun get(): DisableKioskUseCase = DisableKioskUseCase(disableKioskProvider.get(), repoProvider.get(), publishEventBusProvider.get(), removeKioskImagesProvider.get())
}
