/*
 * Builds a LocationController from five providers. They cover mode-change handling, state
 * enforcement, state sending, accuracy checking and the policy manager. Each get resolves them all
 * and passes them in field order.
 */
package app.di.location

import controller.LocationController
import pl.solberia.mimetec.domain.location.LocationAction
import pl.solberia.mimetec.domain.location.LocationStateUpdater
import pl.solberia.mimetec.domain.location.state.LocationEnforcing
import pl.solberia.mimetec.domain.mtp.NetworkVerificationDeps
import javax.inject.Provider
import location.LocationPolicyManager

internal class LocationControllerFactory(
    val module: LocationModule,
    val mtpHandleLocationModeChange: Provider<NetworkVerificationDeps>,
    val handleLocationState: Provider<LocationEnforcing>,
    val sendLocationState: Provider<LocationStateUpdater>,
    val checkLocationAccuracy: Provider<LocationAction>,
    val locationPolicyManager: Provider<LocationPolicyManager>,
) : Provider<LocationController> {
    override fun get(): LocationController {
        val mtp = mtpHandleLocationModeChange.get() as NetworkVerificationDeps
        // handleLocationState yields whatever LocationEnforcing the bound provider picks. With
        // LocationStateProvider that choice depends on the registration type.
        val stateHandler = handleLocationState.get() as LocationEnforcing
        val stateUpdater = sendLocationState.get() as LocationStateUpdater
        val action = checkLocationAccuracy.get() as LocationAction
        val policyManager = locationPolicyManager.get() as LocationPolicyManager
        return LocationController(mtp, stateHandler, stateUpdater, action, policyManager)
    }
}
