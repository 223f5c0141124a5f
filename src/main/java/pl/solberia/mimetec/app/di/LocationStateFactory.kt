/*
 * Builds one of two small dependency bundles depending on caseId, taking each bundle's first
 * constructor argument from firstProvider and its second from secondProvider. Both dependencies
 * are resolved before the bundle is created, so an exception in either provider ends the call
 * without building anything. The module is cast to KioskModule for case 0 and to LocationModule
 * otherwise, and any other module object makes get() throw ClassCastException.
 */
package pl.solberia.mimetec.app.di

import app.action.GeofencingRepository
import geofencingsync.GeofencingSync
import javax.inject.Provider
import kiosk.KioskModule
import app.di.location.LocationModule
import pl.solberia.mimetec.domain.location.LocationStatusListener
import pl.solberia.mimetec.domain.location.state.MeltaTraDeps
import pl.solberia.mimetec.domain.locktask.DeviceOwnerLockTaskManager
import profile.apply.ProfileSyncDependencies

/**
 * caseId 0 needs GeofencingRepository and GeofencingSync and yields ProfileSyncDependencies. Any
 * other value needs DeviceOwnerLockTaskManager and LocationStatusListener and yields
 * MeltaTraDeps.
 */
class LocationStateFactory : Provider<Any> {
    val firstProvider: Provider<*>
    // Selects which binding get() builds.
    val caseId: Int
    val module: Any
    val secondProvider: Provider<*>

    constructor(module: Any, firstProvider: Provider<*>, secondProvider: Provider<*>, caseId: Int) {
        this.caseId = caseId
        this.module = module
        this.firstProvider = firstProvider
        this.secondProvider = secondProvider
    }

    /**
     * Each call creates a new bundle. For example, caseId 1 reads a DeviceOwnerLockTaskManager,
     * then a LocationStatusListener, and passes them in that order to MeltaTraDeps.
     */
    override fun get(): Any {
        when (caseId) {
            0 -> {
                val module = module as KioskModule
                val deviceOwnerAdminApiHolderprovider9 =
                    firstProvider.get() as GeofencingRepository
                val deviceOwnerAdminApiHolderprovider10 =
                    secondProvider.get() as GeofencingSync

                return ProfileSyncDependencies(
                    deviceOwnerAdminApiHolderprovider9,
                    deviceOwnerAdminApiHolderprovider10
                )
            }
            else -> {
                val module = module as LocationModule
                val deviceOwnerAdminApiHolderprovider11 =
                    firstProvider.get() as DeviceOwnerLockTaskManager
                val deviceOwnerAdminApiHolderprovider12 =
                    secondProvider.get() as LocationStatusListener

                return MeltaTraDeps(
                    deviceOwnerAdminApiHolderprovider11,
                    deviceOwnerAdminApiHolderprovider12
                )
            }
        }
    }

}
