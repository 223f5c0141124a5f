/*
 * Builds one of three objects on each get(), depending on switchId, from two untyped providers
 * whose results are cast to the expected types. firstProvider is always resolved before
 * secondProvider, and each call creates a new instance.
 */
package pl.solberia.mimetec.app.di

import app.root2.RootCheckDependencies
import app.command3.StringEventListener
import app.root2.RootStateReceiver
import app.task.component.TaskComponent
import pl.solberia.mimetec.data.registration.DeviceStatusMapperHolder
import pl.solberia.mimetec.domain.apn.ApnRepository
import pl.solberia.mimetec.data.registration.StatusReportRepository
import logout.RegistrationGateway
import javax.inject.Provider
import app.knox.KnoxFacade

// switchId selects which binding is built from the two providers.
class MultiModuleProvider(
    @JvmField val target: Any,
    @JvmField val firstProvider: Provider<*>,
    @JvmField val secondProvider: Provider<*>,
    @JvmField val switchId: Int
) : Provider<Any> {
    /**
     * A switchId of 0 gives ApnRepository, 1 gives StatusReportRepository, and any other value
     * gives RootStateReceiver. A provider yielding the wrong type fails with ClassCastException.
     */
    override fun get(): Any = when (switchId) {
        0 -> ApnRepository(
            firstProvider.get() as TaskComponent,
            secondProvider.get() as KnoxFacade
        )
        1 -> StatusReportRepository(
            firstProvider.get() as RegistrationGateway,
            secondProvider.get() as DeviceStatusMapperHolder
        )
        else -> RootStateReceiver(
            firstProvider.get() as RootCheckDependencies,
            secondProvider.get() as StringEventListener
        )
    }
}
