package pl.solberia.mimetec.app.di

import javax.inject.Provider
import pl.solberia.mimetec.domain.kiosk.KioskAppInstaller
import pl.solberia.mimetec.domain.kiosk.afw.KioskFileStorage
import pl.solberia.mimetec.domain.kiosk.afw.KioskProfileTaskFactory

/** Dagger factory of [KioskAppInstaller]: builds a new one from the providers of its constructor's arguments. */
class KioskAppInstallerProvider(
    private val repoProvider: Provider<KioskFileStorage>,
    private val downloaderProvider: Provider<KioskProfileTaskFactory>,
) : Provider<KioskAppInstaller> {
    override fun get(): KioskAppInstaller = KioskAppInstaller(repoProvider.get(), downloaderProvider.get())
}
