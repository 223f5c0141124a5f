package pl.solberia.mimetec.app.ui.kiosk.settings.bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import app.permission4.PermissionApi
import pl.solberia.mimetec.app.ui.kiosk.settings.RemoveSettingsFromLockTaskApps
import pl.solberia.mimetec.core.shared.common.data.model.permission.PermissionType
import pl.solberia.mimetec.device.bluetooth.AndroidBluetoothApi

/** The Bluetooth screen reads the view model's Bluetooth API under this name. */
internal val BluetoothDevicesViewModel.bluetoothApi: AndroidBluetoothApi get() = api

/** The adapter, null on hardware without Bluetooth. */
internal val AndroidBluetoothApi.bluetoothAdapter: BluetoothAdapter? get() = adapter

internal fun AndroidBluetoothApi.getAdapter(): BluetoothAdapter? = adapter

internal fun AndroidBluetoothApi.disable() = disableAdapter()

/**
 * Pairing through system Settings allows the Settings package in lock task; once pairing ends it
 * is taken out again unless the kiosk itself lists it.
 */
internal val BluetoothDevicesViewModel.pairingHandler: RemoveSettingsFromLockTaskApps get() = removeSettingsFromLockTaskApps

internal fun RemoveSettingsFromLockTaskApps.onPairingFinished() = allowSettingsInLockTask()

internal val BluetoothDevicesViewModel.permissionChecker: PermissionApi get() = permissionApi

internal fun PermissionApi.isGranted(permissionType: PermissionType) = isPermissionGranted(permissionType)

internal val BluetoothDeviceItem.bluetoothDevice: BluetoothDevice get() = device

/** The list the adapter shows; assigning it diffs against the old one. */
internal var DeviceListAdapter.items: List<BluetoothDeviceItem>
    get() = data
    set(value) {
        data = value
    }

internal var ConnectedDeviceListAdapter.items: List<BluetoothDeviceItem>
    get() = data
    set(value) {
        data = value
    }

/**
 * What the Bluetooth switch shows and hides with the adapter: the available-devices row, which the
 * screen also hides when it opens with Bluetooth off.
 */
internal val app.binding.FragmentBluetoothBinding.contentLayout get() = availableDevices

/**
 * Settings, which shows the pairing dialog, is allowed into lock task on API 28 and up, as the
 * other kiosk settings screens do before they open a Settings screen.
 */
internal fun pl.solberia.mimetec.device.tool.BuildVersion.isSettingsPairingRequired() = isAtLeastApi28()

/** The lock-task allowlist and applications port through which Settings is let into the kiosk. */
internal val BluetoothDevicesViewModel.kioskSettings: pl.solberia.mimetec.app.ui.kiosk.settings.SettingsDependencies
    get() = addSettingsToLockTaskApps

internal val pl.solberia.mimetec.app.ui.kiosk.settings.SettingsDependencies.store get() = applicationsPort

internal fun app.management.ApplicationManager.getSession() = getApplicationState()

internal fun app.management.ApplicationState.unlock() = subscribe()

internal val pl.solberia.mimetec.app.ui.kiosk.settings.SettingsDependencies.launcher get() = lockTaskApi

internal fun pl.solberia.mimetec.domain.locktask.LockTaskApi.allowPackage(packageName: String) = addLockTaskPackage(packageName)
