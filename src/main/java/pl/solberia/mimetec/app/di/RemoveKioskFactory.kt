package pl.solberia.mimetec.app.di

import javax.inject.Provider

/** Dagger factory of [kiosk.actions.DisableKioskUseCase]: builds a new one from the providers of its constructor's arguments. */
class RemoveKioskFactory(
    private val disableKioskProvider: Provider<app.kiosk3.DisableKioskAction>,
    private val repoProvider: Provider<pl.solberia.mimetec.domain.kiosk.KioskRepository>,
    private val publishEventBusProvider: Provider<pl.solberia.mimetec.domain.eventbus.PublishEventBus>,
    private val removeKioskImagesProvider: Provider<pl.solberia.mimetec.domain.kiosk.KioskProfileHandler>,
) : Provider<kiosk.actions.DisableKioskUseCase> {
    override fun get(): kiosk.actions.DisableKioskUseCase = kiosk.actions.DisableKioskUseCase(disableKioskProvider.get(), repoProvider.get(), publishEventBusProvider.get(), removeKioskImagesProvider.get())
}
