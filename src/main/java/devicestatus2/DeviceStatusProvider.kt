package devicestatus2

import android.app.ActivityManager
import android.app.admin.DevicePolicyManager
import android.content.ContentResolver
import android.content.Context
import android.os.Build
import android.provider.Settings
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
 * access. storageApi is the storage source (StorageInfoImpl): realtime is the free internal space,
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

    override val language: String
        get() = Locale.getDefault().toString()

    override val battery: BatteryStatusDto
        get() = batteryApi.getAll()

    override val simSlots: SimSlotsData
        get() = simApi.getSimSlots()

    override val imei: String
        get() = telephonyApi.getImei(0).orEmpty()

    override val carrier: String
        get() = telephonyApi.getOperatorName()

    override val fcmToken: String?
        get() = cloudMessagingApi.getToken()

    override val isRoaming: Boolean
        get() = simApi.isDataRoaming()

    override val operatingSystem: String
        get() = "Android " + Build.VERSION.RELEASE

    override val androidId: String
        @Throws(IOException::class)
        get() = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
            ?: throw IOException("Android id is not available")

    override val availableRam: Long
        get() = memoryInfo.availMem

    override val availableStorage: String
        get() = storageApi.realtime.toString()

    // Null when no removable card is mounted.
    override val mediaCardAvailableStorage: String?
        get() = if (storageApi.isNetworkTimeAvailable) storageApi.uptimeMillis.toString() else null

    override val isEncrypted: Boolean
        get() = when (devicePolicyManager.storageEncryptionStatus) {
            DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE,
            DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE_DEFAULT_KEY,
            DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE_PER_USER -> true
            else -> false
        }

    override val buildNumber: String
        get() = Build.DISPLAY

    override val securityPatch: String
        get() = securityPatchDateProvider.readSecurityPatch()

    override val sdkVersion: Int
        get() = Build.VERSION.SDK_INT

    override val bootloader: String
        get() = Build.BOOTLOADER

    // Emits the advertising id (ValueCallable selector 1), read off the main thread.
    override val initialSyncSubscription: SingleSubscribeOn<*>
        get() = SingleSubscribeOn(Single.fromCallable(ValueCallable(1, this)), scheduler.ioScheduler())

    override val updateStatus: UpdateStatus
        get() = systemUpdatePolicyApi.getUpdateStatus()
}
