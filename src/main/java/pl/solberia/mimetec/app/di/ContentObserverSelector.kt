/*
 * Picks which content-observer setup to provide from the device's registration type, which is read
 * each time get runs. BYOD registrations get an adapter around the Wi-Fi monitor alone, and every
 * other type gets a registrar that combines the context with the ADB, development-mode and Wi-Fi
 * observers.
 */
package pl.solberia.mimetec.app.di

import android.content.Context
import app.mtp.observer.MtpObserverRegistrar
import app.mtp.observer.WifiObserverAdapter
import pl.solberia.mimetec.app.contentobserver.AdbObserver
import pl.solberia.mimetec.app.contentobserver.DevelopmentModeObserver
import pl.solberia.mimetec.app.contentobserver.WifiNetworkMonitor
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import pl.solberia.mimetec.domain.SolberiaRepositoryHolder

internal class ContentObserverSelector(
    private val module: AppDiModule3,
    private val adbObserverProvider: javax.inject.Provider<AdbObserver>,
    private val developmentModeObserverProvider: javax.inject.Provider<DevelopmentModeObserver>,
    private val wifiObserverProvider: javax.inject.Provider<WifiNetworkMonitor>,
    private val regTypeProvider: javax.inject.Provider<SolberiaRepositoryHolder>,
    private val contextProvider: javax.inject.Provider<Context>
) : javax.inject.Provider<Any> {

    /**
     * All five providers are resolved before the branch, so the ADB and development-mode observers
     * are created even when the BYOD branch does not use them.
     */
    override fun get(): Any {
        val adbObserver = adbObserverProvider.get()
        val developmentModeObserver = developmentModeObserverProvider.get()
        val wifiObserver = wifiObserverProvider.get()
        val regTypeHolder = regTypeProvider.get()
        val context = contextProvider.get()
        // The type is read on every call, so a registration type stored between two calls changes
        // which object the next call returns.
        val regType = regTypeHolder.repo.getRegistrationType()
        // BYOD registrations only observe Wi-Fi.
        return when (regType) {
            RegType.AFW_BYOD -> WifiObserverAdapter(wifiObserver)
            else -> MtpObserverRegistrar(
                context,
                adbObserver,
                developmentModeObserver,
                wifiObserver,
            )
        }
    }
}
