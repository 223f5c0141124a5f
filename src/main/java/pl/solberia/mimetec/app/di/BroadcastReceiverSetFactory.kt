/*
 * Builds the ReceiverRegistry with every receiver deferred. get() resolves the Context at once but
 * wraps each receiver provider in DoubleCheck.lazy, so no receiver is created until the registry
 * first asks for it. From then on, that Lazy returns the same instance. Constructor arguments
 * arrive either as plain Providers or as concrete factory types, and the factory types are stored
 * as Provider fields typed for the registry's slots. createReceiverSet then passes everything to
 * the registry constructor by position.
 */
package pl.solberia.mimetec.app.di

import android.content.Context
import app.applications.events.PackageChangeReceiver
import app.battery2.BatteryStatusReceiver
import app.connectivity2.ControllerBroadcastLogger as ConnectivityStateReceiver
import app.di.location.LocationBroadcastFactory
import app.events3.ScreenEventReceiverFactory
import app.notification.locale.LocaleChangedReceiver
import app.root2.RootStateReceiver
import app.uninstall.PackageRemovedReceiver
import app.wifi2.WifiStateReceiver
import dagger.Lazy
import broadcast.ActionBroadcastReceiver
import controller.LocationStateReceiver
import controller.PhoneStateReceiver
import dagger.internal.DoubleCheck
import device.receivers.FilteredReceiver
import device.receivers.ReceiverRegistry
import javax.inject.Provider
import sim.SimStateReceiver
import storage2.StorageStatusReceiver

/**
 * Parameter names do not follow the slots they fill. permissionProvider and
 * timeZoneReceiverProvider both take a ScreenEventReceiverFactory and feed the lock-screen and
 * time-zone slots. locationCallProvider supplies a PhoneStateReceiver, and usbConnectionProvider
 * supplies a RootStateReceiver. Track the wiring by position and type, not by name.
 */
class BroadcastReceiverSetFactory(
    val module: KnoxSupportModule,
    val contextProvider: Provider<Context>,
    policyProvider: AfwProfileProvisionedReceiverFactory,
    configProvider: WifiReceiverFactory,
    permissionProvider: ScreenEventReceiverFactory,
    hardwareKeyProvider: HardwareKeyPressReceiverFactory,
    appInstallProvider: AppInstallReceiverFactory,
    appUninstallProvider: AppUninstallReceiverFactory,
    locationModeProvider: LocationBroadcastFactory,
    rootReceiverProvider: RootReceiverFactory,
    storageReceiverProvider: StorageReceiverFactory,
    val batteryReceiverProvider: Provider<BatteryStatusReceiver>,
    timeZoneReceiverProvider: ScreenEventReceiverFactory,
    val locationCallProvider: Provider<PhoneStateReceiver>,
    val anyDataStateProvider: Provider<ConnectivityStateReceiver>,
    val simStateProvider: Provider<SimStateReceiver>,
    val localeProvider: Provider<LocaleChangedReceiver>,
    val usbConnectionProvider: Provider<RootStateReceiver>,
) : Provider<ReceiverRegistry> {
    /**
     * These assignments need no cast because each factory type is already a Provider of the
     * field's receiver type. The field only widens the static type.
     */
    val policyProvider: Provider<ActionBroadcastReceiver> = policyProvider
    val configProvider: Provider<WifiStateReceiver> = configProvider

    /**
     * The cast checks only that the factory is a Provider, because its type argument is erased. A
     * factory that produced something other than a FilteredReceiver would fail only where its
     * product is used as one.
     */
    @Suppress("UNCHECKED_CAST")
    val permissionProvider: Provider<FilteredReceiver> = permissionProvider as Provider<FilteredReceiver>
    val hardwareKeyProvider: Provider<FilteredReceiver> = hardwareKeyProvider
    val appInstallProvider: Provider<PackageChangeReceiver> = appInstallProvider
    val appUninstallProvider: Provider<PackageRemovedReceiver> = appUninstallProvider
    val locationModeProvider: Provider<LocationStateReceiver> = locationModeProvider
    val rootReceiverProvider: Provider<FilteredReceiver> = rootReceiverProvider
    val storageReceiverProvider: Provider<StorageStatusReceiver> = storageReceiverProvider

    /**
     * This is the same factory type and the same unchecked cast as permissionProvider. It is
     * received as its own argument and goes into the time-zone slot rather than the lock-screen
     * slot.
     */
    @Suppress("UNCHECKED_CAST")
    val timeZoneReceiverProvider: Provider<FilteredReceiver> = timeZoneReceiverProvider as Provider<FilteredReceiver>

    /**
     * Every call makes fresh Lazy wrappers, so the one-instance-per-Lazy rule holds within one
     * registry, not across registries made by repeated get() calls. The argument order here must
     * mirror createReceiverSet's parameter list.
     */
    override fun get(): ReceiverRegistry {
        return createReceiverSet(
            module,
            contextProvider.get(),
            DoubleCheck.lazy(policyProvider),
            DoubleCheck.lazy(configProvider),
            DoubleCheck.lazy(permissionProvider),
            DoubleCheck.lazy(hardwareKeyProvider),
            DoubleCheck.lazy(appInstallProvider),
            DoubleCheck.lazy(appUninstallProvider),
            DoubleCheck.lazy(locationModeProvider),
            DoubleCheck.lazy(rootReceiverProvider),
            DoubleCheck.lazy(storageReceiverProvider),
            DoubleCheck.lazy(batteryReceiverProvider),
            DoubleCheck.lazy(timeZoneReceiverProvider),
            DoubleCheck.lazy(locationCallProvider),
            DoubleCheck.lazy(anyDataStateProvider),
            DoubleCheck.lazy(simStateProvider),
            DoubleCheck.lazy(localeProvider),
            DoubleCheck.lazy(usbConnectionProvider),
        )
    }

    companion object {
        /**
         * The arguments are matched to ReceiverRegistry's constructor by position. Four slots
         * share the type Lazy<FilteredReceiver>: lock screen, hardware key, root and time
         * zone. Swapping any two of them still compiles but wires the wrong receiver.
         */
        fun createReceiverSet(
            module: KnoxSupportModule,
            context: Context,
            afwProfileProvisionedReceiverLazy: Lazy<ActionBroadcastReceiver>,
            wifiReceiverLazy: Lazy<WifiStateReceiver>,
            lockScreenReceiver: Lazy<FilteredReceiver>,
            hardwareKeyPressReceiverLazy: Lazy<FilteredReceiver>,
            appInstallReceiverLazy: Lazy<PackageChangeReceiver>,
            appUninstallReceiver: Lazy<PackageRemovedReceiver>,
            locationModeChangeReceiver: Lazy<LocationStateReceiver>,
            rootReceiverLazy: Lazy<FilteredReceiver>,
            storageReceiverLazy: Lazy<StorageStatusReceiver>,
            batteryReceiverLazy: Lazy<BatteryStatusReceiver>,
            timeZoneChangeReceiverLazy: Lazy<FilteredReceiver>,
            locationCallReceiverLazy: Lazy<PhoneStateReceiver>,
            anyDataStateChangeReceiverLazy: Lazy<ConnectivityStateReceiver>,
            simStateChangeReceiverLazy: Lazy<SimStateReceiver>,
            localeChangeReceiverLazy: Lazy<LocaleChangedReceiver>,
            usbConnectionChangeReceiverLazy: Lazy<RootStateReceiver>,
        ): ReceiverRegistry {
            // The Lazy wrappers are forwarded unresolved, so building the registry here does not
            // by itself create any receiver.
            return ReceiverRegistry(
                context,
                afwProfileProvisionedReceiverLazy,
                wifiReceiverLazy,
                lockScreenReceiver,
                hardwareKeyPressReceiverLazy,
                appInstallReceiverLazy,
                appUninstallReceiver,
                locationModeChangeReceiver,
                rootReceiverLazy,
                storageReceiverLazy,
                batteryReceiverLazy,
                timeZoneChangeReceiverLazy,
                locationCallReceiverLazy,
                anyDataStateChangeReceiverLazy,
                simStateChangeReceiverLazy,
                localeChangeReceiverLazy,
                usbConnectionChangeReceiverLazy,
            )
        }
    }
}
