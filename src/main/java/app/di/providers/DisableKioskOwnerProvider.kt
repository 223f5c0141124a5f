/*
 * Assembles a DisableKioskDeviceOwner from a KioskManager obtained through KioskWrapperProvider, a
 * DeviceOwnerLockTaskManager, the kiosk repository and DisableKioskDependencies.
 */
package app.di.providers


import kiosk.KioskModule as KioskModule2
import pl.solberia.mimetec.app.di.KioskRepositoryProvider
import pl.solberia.mimetec.domain.kiosk.afw.DisableKioskDependencies
import pl.solberia.mimetec.domain.kiosk.afw.DisableKioskDeviceOwner
import pl.solberia.mimetec.domain.locktask.DeviceOwnerLockTaskManager
import javax.inject.Provider

class DisableKioskOwnerProvider(
    private val module: KioskModule2,
    private val kioskWrapperProvider: KioskWrapperProvider,
    private val lockTaskManagerProvider: Provider<DeviceOwnerLockTaskManager>,
    private val kioskRepoProvider: KioskRepositoryProvider,
    private val handleKioskDisabledProvider: Provider<DisableKioskDependencies>,
) : Provider<DisableKioskDeviceOwner> {
    /**
     * Every get() pulls all four providers in this order. Building this object therefore also
     * builds a fresh KioskManager, because KioskWrapperProvider.get() constructs one on each call.
     */
    override fun get(): DisableKioskDeviceOwner = DisableKioskDeviceOwner(
        kioskWrapperProvider.get(),
        lockTaskManagerProvider.get(),
        kioskRepoProvider.get(),
        handleKioskDisabledProvider.get(),
    )
}
