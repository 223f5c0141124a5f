/*
 * Builds either a ContainerAppsSuspender or a ConnectivityConfig from two wrapped providers,
 * chosen by switchId, with a fresh instance on every get().
 */
package pl.solberia.mimetec.app.di

import app.connectivity4.ConnectivityRepository
import factory.FactoryModule
import app.management.ApplicationManager
import app.repository.KeyValueStore
import app.profile2.ConnectivityConfig
import app.profile2.ConnectivityProfileManager
import javax.inject.Provider
import app.suspension.ContainerAppsSuspender

class DataSourceProvider(
    private val module: Any,
    private val firstProvider: Provider<*>,
    private val secondProvider: Provider<*>,
    private val switchId: Int
) : Provider<Any> {

    // Each branch casts the module to its expected type before building the dependency.
    override fun get(): Any = when (switchId) {
        // switchId 0 requires the module to be an AppModule; otherwise the cast throws
        // ClassCastException before either provider is queried.
        0 -> {
            module as AppModule
            ContainerAppsSuspender(firstProvider.get() as KeyValueStore, secondProvider.get() as ApplicationManager)
        }
        else -> {
            // Every nonzero id reaches this branch.
            module as FactoryModule
            ConnectivityConfig(firstProvider.get() as ConnectivityRepository, secondProvider.get() as ConnectivityProfileManager)
        }
    }
}
