package pl.solberia.mimetec.app.di

import android.content.Context
import javax.inject.Provider
import pl.solberia.mimetec.app.service.KioskServiceLauncher
import app.devicecontrol.KioskController

/** Dagger factory of the kiosk service API [KioskController], bound to [KioskServiceLauncher]: builds a new one from the providers of its constructor's arguments. */
class KioskControllerProvider(
    private val contextProvider: Provider<Context>,
) : Provider<KioskController> {
    override fun get(): KioskController = KioskServiceLauncher(contextProvider.get())
}
