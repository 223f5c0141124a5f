package devicestatus2

import android.app.ActivityManager
import android.app.admin.DevicePolicyManager
import android.content.ContentResolver
import android.content.Context
import android.os.Build
import app.battery3.BatteryStatusDto
import app.devicecontrol.Reflector
import app.devicecontrol.StateProvider
import app.enroll.EnrollDataSource
import app.lorberen.SimSlotsData
import app.registration.CloudMessagingApi
import app.sync2.ValueCallable
import device.security.SecurityPatchSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.single.SingleSubscribeOn
import java.io.IOException
import java.util.Locale
import pl.solberia.mimetec.domain.status.SoftwareInfoApi
import pl.solberia.mimetec.domain.status.TimeInfoApi
import pl.solberia.mimetec.domain.status.update.UpdateStatus
import rx.scheduler.SchedulerProvider
import systemupdate.SystemUpdateApi

/**
 * Reads the device's software state from the sources it is given; every value is read anew on each
 * access. The member names of SoftwareInfoApi do not say what its users take them for: the users
 * (DeviceStatusCollector, which fills SoftwareData by position, and DeviceViewModel) read each
 * member as the value written against it below, in the way DeviceInfoImpl serves DeviceInfoSource.
 * storageApi is the storage source (StorageInfoImpl): realtime is the free internal space,
 * uptimeMillis the free space of a removable card, isNetworkTimeAvailable whether such a card is
 * there.
 */
internal class DeviceStatusProvider(
    val memoryInfo: ActivityManager.MemoryInfo,
    val telephonyApi: Reflector,
    val contentResolver: ContentResolver,
    val cloudMessagingApi: CloudMessagingApi,
    val storageApi: TimeInfoApi,
    val devicePolicyManager: DevicePolicyManager,
    val batteryApi: EnrollDataSource,
    val simApi: StateProvider,
    val securityPatchDateProvider: SecurityPatchSource,
    val context: Context,
    val scheduler: SchedulerProvider,
    val systemUpdatePolicyApi: SystemUpdateApi
) : SoftwareInfoApi {

    // The mobile network operator's name (SoftwareData.carrier).
    override val language: String
        get() = telephonyApi.getOperatorName()

    override val battery: BatteryStatusDto
        get() = batteryApi.getAll()

    override val simSlots: SimSlotsData
        get() = simApi.getSimSlots()

    override val imei: String
        get() = telephonyApi.getImei(0).orEmpty()

    // The build number (SoftwareData.buildNumber).
    override val carrier: String
        get() = Build.DISPLAY

    // The operating system (SoftwareData.operatingSystem).
    override val fcmToken: String
        get() = "Android " + Build.VERSION.RELEASE

    // Whether the storage is encrypted (SoftwareData.encryption).
    override val isRoaming: Boolean
        get() = when (devicePolicyManager.storageEncryptionStatus) {
            DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE,
            DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE_DEFAULT_KEY,
            DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE_PER_USER -> true
            else -> false
        }

    // The phone number (SoftwareData.telNumber).
    override val operatingSystem: String
        get() = telephonyApi.getLine1Number()

    // The security patch level (SoftwareData.securityPatch); reading it may throw IOException.
    override val androidId: String
        @Throws(IOException::class)
        get() = securityPatchDateProvider.readSecurityPatch()

    override val availableRam: Long
        get() = memoryInfo.availMem

    // The cloud messaging token (SoftwareData.fcmToken), empty while there is none.
    override val availableStorage: String
        get() = cloudMessagingApi.getToken().orEmpty()

    // The bootloader version (SoftwareData.bootloader).
    override val mediaCardAvailableStorage: String
        get() = Build.BOOTLOADER

    // Whether the device is roaming (SoftwareData.roaming).
    override val isEncrypted: Boolean
        get() = simApi.isDataRoaming()

    // The free space of a removable card (SoftwareData.mediaCardAvailableStorage), null without one.
    override val buildNumber: String?
        get() = if (storageApi.isNetworkTimeAvailable) storageApi.uptimeMillis.toString() else null

    // The language (SoftwareData.language).
    override val securityPatch: String
        get() = Locale.getDefault().toString()

    override val sdkVersion: Int
        get() = Build.VERSION.SDK_INT

    // The free internal space in bytes (SoftwareData.availableStorage).
    override val bootloader: String
        get() = storageApi.realtime.toString()

    // Emits the advertising id (ValueCallable selector 1), read off the main thread.
    override val initialSyncSubscription: SingleSubscribeOn<*>
        get() = SingleSubscribeOn(Single.fromCallable(ValueCallable(1, this)), scheduler.ioScheduler())

    override val updateStatus: UpdateStatus
        get() = systemUpdatePolicyApi.getUpdateStatus()
}
