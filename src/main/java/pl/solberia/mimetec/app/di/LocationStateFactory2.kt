/*
 * Provides a new LocationPolicyController on each get() call, passing it the admin API and the
 * location state handler taken from their providers.
 */
package pl.solberia.mimetec.app.di

import devicepolicy.location.LocationPolicyController
import javax.inject.Provider
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.location.state.LocationStateHandler

class LocationStateFactory2(
    private val module: SecurityProviderModule,
    private val adminApiProvider: Provider<AdminApi>,
    private val locationStateProvider: Provider<LocationStateHandler>
) : Provider<LocationPolicyController> {
    
    override fun get(): LocationPolicyController {
        val api = adminApiProvider.get()
        // This handler fills the controller's handleLocationStateDeviceOwner parameter.
        val locationStateHandler = locationStateProvider.get()
        
        return LocationPolicyController(
            adminApi = api,
            handleLocationStateDeviceOwner = locationStateHandler
        )
    }
}
