/*
 * Implements BroadcastApi by registering receivers for system broadcasts on the held context,
 * sending two broadcasts of its own, and building an enrollment Completable. Each receiver comes
 * through a dagger Lazy, so it is built on the first get() and the same instance is returned
 * afterwards; this is what lets the two unregister methods remove exactly what the matching
 * register method added. Register methods either build a fixed IntentFilter or take one from a
 * FilteredReceiver, then call Context.registerReceiver or ContextCompat.registerReceiver with a
 * flag value. Nothing here records which receivers are currently registered.
 */
package device.receivers

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.net.wifi.WifiManager
import android.telephony.TelephonyManager
import app.applications.events.PackageChangeReceiver
import app.battery2.BatteryStatusReceiver
import broadcast.ActionBroadcastReceiver
import androidx.core.content.ContextCompat
import app.connectivity2.ControllerBroadcastLogger as AnyDataStateReceiver
import controller.LocationStateReceiver
import controller.PhoneStateReceiver
import app.devicecontrol.BroadcastApi
import dagger.Lazy
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import app.notification.locale.LocaleChangedReceiver
import pl.solberia.mimetec.device.tool.BuildVersion
import sim.SimStateReceiver
import storage2.StorageStatusReceiver
import app.uninstall.PackageRemovedReceiver
import app.root2.RootStateReceiver as UsbStateReceiver
import app.wifi2.WifiStateReceiver

/**
 * context is public because EnrollRunnable sends its broadcast through it, and every receiver here
 * is registered and unregistered on this same context.
 */
class ReceiverRegistry(
	val context: Context,
	private val afwProfileProvisionedReceiverLazy: Lazy<ActionBroadcastReceiver>,
	private val wifiReceiverLazy: Lazy<WifiStateReceiver>,
	private val lockScreenReceiverLazy: Lazy<FilteredReceiver>,
	private val hardwareKeyPressReceiverLazy: Lazy<FilteredReceiver>,
	private val appInstallReceiverLazy: Lazy<PackageChangeReceiver>,
	private val appUninstallReceiver: Lazy<PackageRemovedReceiver>,
	private val locationModeChangeReceiverLazy: Lazy<LocationStateReceiver>,
	private val rootReceiverLazy: Lazy<FilteredReceiver>,
	private val storageReceiverLazy: Lazy<StorageStatusReceiver>,
	private val batteryReceiverLazy: Lazy<BatteryStatusReceiver>,
	private val timezoneChangedReceiverLazy: Lazy<FilteredReceiver>,
	private val locationCallReceiverLazy: Lazy<PhoneStateReceiver>,
	private val anyDataStateChangeReceiverLazy: Lazy<AnyDataStateReceiver>,
	private val simStateChangeReceiverLazy: Lazy<SimStateReceiver>,
	private val localeChangeReceiverLazy: Lazy<LocaleChangedReceiver>,
	private val usbConnectionChangeReceiverLazy: Lazy<UsbStateReceiver>
) : BroadcastApi {

	override fun sendFrpConfigChanged() {
		// The action is sent with no extras and no package set, so any receiver registered for
		// that action can get it.
		val intent = Intent("com.google.android.gms.auth.FRP_CONFIG_CHANGED")
		context.sendBroadcast(intent)
	}

	/**
	 * The returned Completable is cold: EnrollRunnable runs, and the broadcast is sent, once per
	 * subscribe and not at all before one, and an exception from sendBroadcast reaches the
	 * subscriber as onError.
	 */
	override fun enrollDevice(secret: String, deviceId: String): CompletableFromAction =
		CompletableFromAction(
			EnrollRunnable(
				receiverRegistry = this,
				secret, deviceId
			)
		)

	@SuppressLint("UnspecifiedRegisterReceiverFlag")
	override fun registerTimezoneReceiver() {
		// The filter comes from the FilteredReceiver itself, so the time-zone actions that match
		// are decided there, not here.
		with(timezoneChangedReceiverLazy) {
			val receiver = get()
			context.registerReceiver(receiver, receiver.getIntentFilter())
		}
	}


	@SuppressLint("UnspecifiedRegisterReceiverFlag")
	override fun registerAppUninstallReceiver() {
		with(appUninstallReceiver) {
			val receiver = get()
			val intentFilter = IntentFilter("android.intent.action.PACKAGE_REMOVED")
			// Without the package data scheme the filter would not match PACKAGE_REMOVED, because
			// that intent carries a package: URI as its data.
			intentFilter.addDataScheme("package")
			context.registerReceiver(receiver, intentFilter)
		}
	}

	override fun registerRootReceiver() {
		with(rootReceiverLazy) {
			val receiver = get()
			val intentFilter = receiver.getIntentFilter()
			// Unlike the plain registerReceiver calls, this goes through ContextCompat with flag
			// value 4, while the other ContextCompat calls in this class pass 2.
			ContextCompat.registerReceiver(context, receiver, intentFilter, 4)
		}
	}

	@SuppressLint("UnspecifiedRegisterReceiverFlag")
	override fun registerLocaleReceiver() {
		with(localeChangeReceiverLazy) {
			val receiver = get()
			val intentFilter = IntentFilter("android.intent.action.LOCALE_CHANGED")
			context.registerReceiver(receiver, intentFilter)
		}
	}

	@SuppressLint("UnspecifiedRegisterReceiverFlag")
	override fun registerLockScreenReceiver() {
		with(lockScreenReceiverLazy) {
			val receiver = get()
			val intentFilter = receiver.getIntentFilter()
			context.registerReceiver(receiver, intentFilter)
		}
	}

	override fun registerAnyDataStateReceiver() {
		with(anyDataStateChangeReceiverLazy) {
			val receiver = get()
			val intentFilter = IntentFilter("android.intent.action.ANY_DATA_STATE")
			ContextCompat.registerReceiver(context, receiver, intentFilter, 2)
		}
	}

	override fun unregisterWifiReceiver() {
		// get() returns the instance registerWifiReceiver registered; calling this before that
		// registration, or twice in a row, makes unregisterReceiver throw
		// IllegalArgumentException.
		with(wifiReceiverLazy) { context.unregisterReceiver(get()) }
	}

	override fun registerManagedProfileReceiver() {
		with(afwProfileProvisionedReceiverLazy) {
			// When isAtLeastApi26() is true the filter holds MANAGED_PROFILE_PROVISIONED,
			// otherwise MANAGED_PROFILE_ADDED; one call registers only one of them.
			val actionFilter =
				if (BuildVersion.isAtLeastApi26()) "android.app.action.MANAGED_PROFILE_PROVISIONED"
				else "android.intent.action.MANAGED_PROFILE_ADDED"
			val receiver = get()
			val intentFilter = IntentFilter(actionFilter)
			ContextCompat.registerReceiver(context, receiver, intentFilter, 2)
		}
	}

	@SuppressLint("UnspecifiedRegisterReceiverFlag")
	override fun registerSimStateReceiver() {
		with(simStateChangeReceiverLazy) {
			val receiver = get()
			val intentFilter = IntentFilter("android.intent.action.SIM_STATE_CHANGED")
			context.registerReceiver(receiver, intentFilter)
		}
	}

	override fun registerHardwareKeyReceiver() {
		with(hardwareKeyPressReceiverLazy) {
			val receiver = get()
			val intentFilter = receiver.getIntentFilter()
			ContextCompat.registerReceiver(context, receiver, intentFilter, 2)
		}
	}

	override fun unregisterAfwProfileReceiver() {
		// Pairs with registerManagedProfileReceiver; without an earlier registration on this
		// context, unregisterReceiver throws.
		with(afwProfileProvisionedReceiverLazy) { context.unregisterReceiver(get()) }
	}

	@SuppressLint("UnspecifiedRegisterReceiverFlag")
	override fun registerStorageReceiver() {
		with(storageReceiverLazy) {
			val receiver = get()
			// A single receiver gets both the low and the OK storage actions, so it has to tell
			// them apart by the intent's action.
			val intentFilter = IntentFilter()
			intentFilter.addAction("android.intent.action.DEVICE_STORAGE_LOW")
			intentFilter.addAction("android.intent.action.DEVICE_STORAGE_OK")
			context.registerReceiver(receiver, intentFilter)
		}
	}

	@SuppressLint("UnspecifiedRegisterReceiverFlag")
	override fun registerAppInstallReceiver() {
		with(appInstallReceiverLazy) {
			val receiver = get()
			val intentFilter = IntentFilter()
			intentFilter.addAction("android.intent.action.PACKAGE_ADDED")
			intentFilter.addAction("android.intent.action.PACKAGE_CHANGED")
			// The package scheme is needed for PACKAGE_ADDED and PACKAGE_CHANGED to match; both
			// actions share this one filter.
			intentFilter.addDataScheme("package")
			context.registerReceiver(receiver, intentFilter)
		}
	}

	@SuppressLint("UnspecifiedRegisterReceiverFlag")
	override fun registerWifiReceiver() {
		with(wifiReceiverLazy) {
			val receiver = get()
			val intentFilter = IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION)
			context.registerReceiver(receiver, intentFilter)
		}
	}

	@SuppressLint("UnspecifiedRegisterReceiverFlag")
	override fun registerBatteryReceiver() {
		with(batteryReceiverLazy) {
			val receiver = get()
			val intentFilter = IntentFilter("android.intent.action.BATTERY_CHANGED")
			// BATTERY_CHANGED is sticky, so the receiver gets the last battery intent as soon as
			// it is registered; the intent returned by registerReceiver is dropped here.
			context.registerReceiver(receiver, intentFilter)
		}
	}

	override fun registerUsbReceiver() {
		with(usbConnectionChangeReceiverLazy) {
			val receiver = get()
			val intentFilter = IntentFilter("android.hardware.usb.action.USB_STATE")
			// The USB state action goes to the receiver type imported as UsbStateReceiver,
			// registered with flag value 2.
			ContextCompat.registerReceiver(context, receiver, intentFilter, 2)
		}
	}

	@SuppressLint("UnspecifiedRegisterReceiverFlag")
	override fun registerLocationModeReceiver() {
		with(locationModeChangeReceiverLazy) {
			val receiver = get()
			val intentFilter = IntentFilter()
			// Provider changes and location-mode changes reach the same receiver through one
			// filter.
			intentFilter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION)
			intentFilter.addAction(LocationManager.MODE_CHANGED_ACTION)
			context.registerReceiver(receiver, intentFilter)
		}
	}

	@SuppressLint("UnspecifiedRegisterReceiverFlag")
	override fun registerLocationCallReceiver() {
		with(locationCallReceiverLazy) {
			val receiver = get()
			val intentFilter = IntentFilter()
			intentFilter.addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
			// Phone-state changes and outgoing-call starts share one filter, so the receiver sees
			// both kinds of intent.
			intentFilter.addAction(Intent.ACTION_NEW_OUTGOING_CALL)
			context.registerReceiver(receiver, intentFilter)
		}
	}

}
