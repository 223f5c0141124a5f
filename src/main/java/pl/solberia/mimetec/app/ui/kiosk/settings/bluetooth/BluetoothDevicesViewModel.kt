/*
 * Tracks Bluetooth devices for the kiosk settings screen. Discovery intents and bonded devices
 * become typed items in one shared set, and each change pushes a signal into a relay. The relay
 * debounces these signals and runs the list update on the main thread. A scanning flag records
 * whether discovery is running. startScan checks the location and permission rules before it
 * merges bonded devices and starts discovery.
 */
package pl.solberia.mimetec.app.ui.kiosk.settings.bluetooth

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jakewharton.rxrelay3.PublishRelay
import domain.rx.subscribeIgnoring
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import io.reactivex.rxjava3.internal.operators.completable.CompletableOnErrorComplete
import java.util.concurrent.TimeUnit
import pl.solberia.logger.printer.PublishRelayFactory
import pl.solberia.mimetec.app.ui.kiosk.settings.RemoveSettingsFromLockTaskApps
import pl.solberia.mimetec.app.ui.kiosk.settings.SettingsDependencies
import pl.solberia.mimetec.core.shared.common.data.model.permission.PermissionType
import pl.solberia.mimetec.device.bluetooth.AndroidBluetoothApi
import pl.solberia.mimetec.device.tool.BuildVersion
import pl.solberia.mimetec.domain.location.LocationApi
import app.permission4.PermissionApi
import rx.scheduler.SchedulerProvider

@SuppressLint("MissingPermission")
class BluetoothDevicesViewModel constructor(
    val api: AndroidBluetoothApi,
    val locationApi: LocationApi,
    val addSettingsToLockTaskApps: SettingsDependencies,
    val removeSettingsFromLockTaskApps: RemoveSettingsFromLockTaskApps,
    val permissionApi: PermissionApi,
    scheduler: SchedulerProvider,
) : ViewModel() {

    /**
     * Shared with the list update that runs from the relay. onDeviceFound and startScan each
     * remove an item with the same address before adding, so a device's newer state replaces its
     * older one.
     */
    val devices = mutableSetOf<BluetoothDeviceItem>()
    /**
     * Carries payload-free change signals. Only the fact that something changed matters, because
     * the list itself is read from devices.
     */
    private val deviceEvents: PublishRelay<Any> = PublishRelayFactory.createRelay("create(...)")

    val deviceItems = MutableLiveData<List<BluetoothDeviceItem>>(emptyList())
    val connectedItems = MutableLiveData<List<ConnectedDevice>>(emptyList())
    val scanning = MutableLiveData(false)

    /**
     * These getters expose the same writable holders as read-only LiveData.
     */
    val deviceItemsData: LiveData<List<BluetoothDeviceItem>>
        get() = deviceItems
    val connectedItemsData: LiveData<List<ConnectedDevice>>
        get() = connectedItems
    val scanningData: LiveData<Boolean>
        get() = scanning

    /**
     * Bursts of discoveries within 500 ms collapse into one list update on the main thread.
     * serialize orders accept calls from different threads before debounce.
     */
    init {
        deviceEvents
            .serialize()
            .debounce(500, TimeUnit.MILLISECONDS)
            .observeOn(scheduler.main())
            .flatMapCompletable {
                // Any error from the update is turned into completion. One failed update therefore
                // does not end the subscription, and later signals still refresh the list.
                CompletableOnErrorComplete(CompletableFromAction(UpdateDeviceListRunnable(this)), io.reactivex.rxjava3.internal.functions.Functions.alwaysTrue())
            }
            .subscribeIgnoring()
    }

    /**
     * An intent without a device extra is ignored.
     */
    fun onDeviceFound(intent: Intent) {
        val parcelExtra: BluetoothDevice? = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)
        // If an item with the same address is present, it is swapped for the fresh one. A change
        // of bond state therefore shows up as a different item type.
        parcelExtra?.let { device ->
            device.toDeviceItem().also { deviceItem ->
                devices.firstOrNull { it.device.address == deviceItem.device.address }?.let(devices::remove)
                devices.add(deviceItem)
                deviceEvents.accept(Any())
            }
        }
    }

    /**
     * Bonded and connected gives ConnectedDevice, and bonded but not connected gives
     * BondedDeviceItem. Any other bond state, including bonding in progress, gives
     * AvailableDevice.
     */
    private fun BluetoothDevice.toDeviceItem(): BluetoothDeviceItem {
        return when (bondState) {
            BluetoothDevice.BOND_BONDED -> {
                val connected = try {
                    // isConnected is looked up by reflection on the device's runtime class. Any
                    // exception or non-Boolean result leaves connected null, which counts as not
                    // connected.
                    val method = javaClass.getDeclaredMethod("isConnected")
                    method.isAccessible = true
                    val isConnected = method.invoke(this)
                    isConnected as? Boolean
                } catch (e: Exception) {
                    null
                }

                if (connected == true) {
                    ConnectedDevice(this)
                } else {
                    BondedDeviceItem(this)
                }
            }
            else -> {
                AvailableDevice(this)
            }
        }
    }

    /**
     * Returns without touching the scanning flag when location is off on API 29 and later.
     */
    fun startScan() {
        if (BuildVersion.isAtLeastApi29() && !locationApi.isLocationEnabled()) {
            return
        }
        // API 31 and later needs the nearby-devices permission, and 29 and 30 need location. Older
        // versions need no check here. If the check fails, nothing happens.
        val allowed = when {
            BuildVersion.isAtLeastApi31() -> {
                permissionApi.isPermissionGranted(PermissionType.NEARBY_DEVICES)
            }
            BuildVersion.isAtLeastApi29() -> {
                permissionApi.isPermissionGranted(PermissionType.LOCATION)
            }
            else -> true
        }
        if (allowed) {
            setScanning(true)

            // Bonded devices are merged before discovery so they appear without waiting for
            // broadcasts. A missing adapter yields an empty set.
            val bondedDevices = api.adapter?.bondedDevices ?: emptySet()
            bondedDevices.map {
                it.toDeviceItem()
            }.takeIf {
                // An empty bonded set becomes null, which skips both the merge and the change
                // signal.
                it.isNotEmpty()
            }?.forEach {
                devices.firstOrNull { device ->
                    device.device.address == it.device.address
                }?.let(devices::remove)
                devices.add(it)
            }?.also {
                deviceEvents.accept(Any())
            }

            // Scanning was set true above. It drops back to false when there is no adapter or
            // startDiscovery returns false, so observers may see true and then false.
            setScanning(api.adapter?.startDiscovery() ?: false)
        }
    }

    /**
     * Writes only on a real change, so observers are not told about a repeated value. LiveData
     * value assignment must run on the main thread.
     */
    private fun setScanning(isActive: Boolean) {
        scanning.apply {
            if (value != isActive) {
                value = isActive
            }
        }
    }
}
