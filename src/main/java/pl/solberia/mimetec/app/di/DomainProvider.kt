/*
 * Builds one of three objects, DeviceDeactivate, EventBusHolder or RtcManager, from two wrapped
 * providers, chosen by switchId. Each get() checks the module type, queries the first and then the
 * second provider, and constructs a new instance.
 */
package pl.solberia.mimetec.app.di

import app.devicecontrol.Reboot
import app.applications.events.EventBusHolder
import app.management.ApplicationManager
import app.sync5.SyncModule
import pl.solberia.mimetec.domain.autoenroll.AfwEnsureGoogleServicesEventBus
import pl.solberia.mimetec.domain.cmd.device.DeviceDeactivate
import pl.solberia.mimetec.domain.deactivate.DeactivateHandler
import pl.solberia.mimetec.domain.eventbus.PublishEventBus
import pl.solberia.mimetec.domain.rtc.RtcManager
import javax.inject.Provider
import app.policy5.PolicyRepository

class DomainProvider(
    private val module: Any,
    private val firstProvider: Provider<*>,
    private val secondProvider: Provider<*>,
    private val switchId: Int
) : Provider<Any> {

    // Each branch casts the module to its expected type before building the dependency.
    override fun get(): Any = when (switchId) {
        // Ids 0 and 1 select explicit branches; 2 and every other value, negative ones included,
        // build RtcManager below.
        0 -> {
            module as DiModuleHolder
            DeviceDeactivate(firstProvider.get() as DeactivateHandler, secondProvider.get() as PublishEventBus)
        }
        1 -> {
            // A ClassCastException here means the provider was paired with a module other than
            // AppModule.
            module as AppModule
            EventBusHolder(firstProvider.get() as AfwEnsureGoogleServicesEventBus, secondProvider.get() as ApplicationManager)
        }
        else -> {
            module as SyncModule
            RtcManager(firstProvider.get() as Reboot, secondProvider.get() as PolicyRepository)
        }
    }
}
