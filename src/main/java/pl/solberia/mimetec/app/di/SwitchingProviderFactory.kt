/*
 * Lets one Provider type build three objects, chosen by switchId: a Wi-Fi controller, a location
 * update callback and a sync repository. Five positional providers feed the chosen constructor in
 * order. argument is either a module checked by a cast or, in the sync case, a sixth provider read
 * for organization info. The secondary constructor fixes switchId at 2 and moves its last
 * parameter into argument, so it always yields the sync repository.
 */
package pl.solberia.mimetec.app.di

import android.net.wifi.WifiManager
import dagger.internal.DoubleCheck
import app.devicecontrol.BroadcastApi
import app.eventbus2.WifiStateHolder
import app.di.location.LocationModule
import app.command3.ConfigCallbacks
import app.command3.TaskCallbacks
import pl.solberia.mimetec.app.extension.toLazy
import pl.solberia.mimetec.device.location.LocationMapper
import pl.solberia.mimetec.device.location.LocationUpdateCallback
import pl.solberia.mimetec.domain.location.LocationEventBus
import pl.solberia.mimetec.domain.sync.SyncIntegrity
import pl.solberia.mimetec.domain.sync.SyncOrganizationInfo
import pl.solberia.mimetec.domain.sync.SyncUserInfo
import app.repository.ProfileApi
import app.repository.SettingsStore
import rx.scheduler.SchedulerProvider
import app.profile.SyncRepository
import app.wifi.Phase2Mapper
import app.wifi.QGuardedWifiController

class SwitchingProviderFactory(
    val argument: Any,
    val firstProvider: javax.inject.Provider<*>,
    val secondProvider: javax.inject.Provider<*>,
    val thirdProvider: javax.inject.Provider<*>,
    val fourthProvider: javax.inject.Provider<*>,
    val fifthProvider: javax.inject.Provider<*>,
    val switchId: Int
) : javax.inject.Provider<Any> {

    /**
     * Example: calling it with (a, b, c, d, e, org) sets argument = org, firstProvider through
     * fifthProvider = a through e, and switchId = 2. The primary constructor takes a, b and c as
     * javax.inject.Provider<*>, so HttpCommandProvider, StorageFactory and RestrictionFactory must
     * be provider types for this call to compile.
     */
    constructor(
        provider1: HttpCommandProvider,
        provider2: StorageFactory,
        provider3: RestrictionFactory,
        provider4: javax.inject.Provider<*>,
        provider5: javax.inject.Provider<*>,
        organizationInfoProvider: javax.inject.Provider<*>
    ) : this(organizationInfoProvider, provider1, provider2, provider3, provider4, provider5, 2)

    override fun get(): Any {
        return when (switchId) {
            0 -> {
                // Case 0 needs argument to be a ProviderStub; otherwise the cast throws
                // ClassCastException before any provider is read.
                val stub = argument as ProviderStub
                QGuardedWifiController(
                    firstProvider.get() as WifiManager,
                    secondProvider.get() as Phase2Mapper,
                    thirdProvider.get() as BroadcastApi,
                    fourthProvider.get() as WifiStateHolder,
                    fifthProvider.get() as SchedulerProvider
                )
            }
            1 -> {
                val module = argument as LocationModule
                // The third provider is not read here. It is passed on wrapped by DoubleCheck.lazy and
                // toLazy.
                LocationUpdateCallback(
                    firstProvider.get() as SchedulerProvider,
                    secondProvider.get() as LocationMapper,
                    DoubleCheck.lazy(thirdProvider).toLazy() as kotlin.Lazy<pl.solberia.mimetec.domain.location.HandleNewLocation>,
                    fourthProvider.get() as ConfigCallbacks,
                    fifthProvider.get() as LocationEventBus
                )
            }
            else -> {
                // Every switchId other than 0 and 1 lands here. argument is cast first, so a
                // non-Provider fails before any positional provider is touched, but its value is
                // read last, after the other five.
                val organizationApi = argument as javax.inject.Provider<*>
                SyncRepository(
                    firstProvider.get() as ProfileApi,
                    secondProvider.get() as SettingsStore,
                    thirdProvider.get() as SyncUserInfo,
                    fourthProvider.get() as SyncIntegrity,
                    fifthProvider.get() as TaskCallbacks,
                    organizationApi.get() as SyncOrganizationInfo
                )
            }
        }
    }
}
