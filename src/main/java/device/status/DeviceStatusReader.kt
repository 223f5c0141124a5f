package device.status

import app.enroll.EnrollDataSource
import app.devicecontrol.ApkInfoApi
import app.devicecontrol.DateTimeFormatter
import app.devicecontrol.NetworkInfo2
import app.restriction.settings.ProviderSnapshot
import app.lorberen.SimSlotsData
import app.wifi3.FullWifiData
import app.wifi3.WifiRepository
import authdata.DeviceFeatureChecker
import battery.BatteryStatusData
import device.security.SecurityPatchSource
import java.io.IOException
import pl.solberia.mimetec.core.shared.common.data.model.network.CellConnectionType
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.status.DeviceIdProvider
import pl.solberia.mimetec.domain.status.DeviceInfoSource
import pl.solberia.mimetec.domain.status.DeviceStatusData
import pl.solberia.mimetec.domain.status.ScreenData
import pl.solberia.mimetec.domain.status.SoftwareInfoApi
import pl.solberia.mimetec.domain.status.StatusSource
import systemupdate.SystemUpdateApi

/**
 * Builds a one-off snapshot of hardware, software, network and policy state; every value is read
 * fresh from its source on each call.
 */
class DeviceStatusReader(
    val hardwareApi: DeviceInfoSource,
    val softwareApi: SoftwareInfoApi,
    val knoxSupportInfoApi: ProviderSnapshot,
    val networkApi: NetworkInfo2,
    val apkInfoApi: ApkInfoApi,
    val batteryApi: EnrollDataSource,
    val securityPatchDateProvider: SecurityPatchSource,
    val afwSupportApi: DeviceFeatureChecker,
    val provideDeviceUid: DeviceIdProvider,
    val adminApi: AdminApi,
    val wifiApi: WifiRepository,
    val calendarApi: DateTimeFormatter,
    val systemUpdatePolicyApi: SystemUpdateApi
) : StatusSource {

    /**
     * There is no try or catch here, so an IOException from any source reaches the caller and no
     * partial DeviceStatusData is returned.
     */
    @Throws(IOException::class)
    override fun readStatus(): DeviceStatusData {
        // The screen width and height sent below come from this object as the hardware source
        // built it, not from a second read.
        val screenData: ScreenData = hardwareApi.getScreenData()

        val platform: String = hardwareApi.getSerialNumber()
        val type: String = softwareApi.getOperatingSystem()
        val createdUtc = hardwareApi.getStorage()
        val pushToken: String = softwareApi.getFcmToken()
        val plus: String = securityPatchDateProvider.readSecurityPatch()
        val description: String = softwareApi.getMediaCardAvailableStorage()
        val privateCardAvailableStorage: String = softwareApi.getCarrier()
        val sdkVersion: Int = softwareApi.getSdkVersion()

        // These are called only for their effect; nothing they return is used in the snapshot.
        apkInfoApi.onStart()
        apkInfoApi.onFinish()
        val enrollmentToken = provideDeviceUid.resolveDeviceId()
        val imei: String? = softwareApi.getImei()
        val installer: String = softwareApi.getLanguage()
        val batteryData: BatteryStatusData = batteryApi.getAll()
        val modifiedUtc: String = softwareApi.getSecurityPatch()
        // currentToken is always sent as an empty string.
        val ownerOrganization: String = ""
        val owner = softwareApi.isEncrypted()
        val driverId = hardwareApi.getRam()
        val isSupported: Long = softwareApi.getAvailableRam()
        val isFake = hardwareApi.getCpu()
        val hwid: String = softwareApi.getBootloader()
        val isFcm: Boolean = hardwareApi.isCellular()
        val platformTier: String = softwareApi.getBuildNumber()
        val provisioning: String = hardwareApi.getMediaCardTotal()
        val fingerprintSuccessfull: String = hardwareApi.getLang()
        val isConnectedInWifi: Boolean = afwSupportApi.isAfwSupported()
        val wifiName: String? = networkApi.getNetworkName()
        val modifiedBy: Int? = networkApi.getSignalLevel()
        val deviceType: CellConnectionType? = networkApi.getCellConnectionType()
        val activeNodeUuid: String? = networkApi.getIpAddress()
        val userLogin: String = networkApi.getNetworkType()
        val cUid: String? = networkApi.getMacAddress()
        // Only a FullWifiData result yields a BSSID; any other result, including null, leaves
        // bssid null.
        val connectedToWifi = wifiApi.getCurrentWifi() as? FullWifiData
        val bssid: String? = connectedToWifi?.bssid
        val createdBy: String? = networkApi.getSimOperator()
        val wifiAvailablePermission: Boolean = hardwareApi.isRoaming()

        // androidVersion is the same SDK value read above, not a second read.
        val androidVersion: Int = sdkVersion
        val mediaCardTotal: Boolean = softwareApi.isRoaming()

        val model: String = hardwareApi.getModel()
        val supervised: String = softwareApi.getAvailableStorage()
        val insPending: SimSlotsData = softwareApi.getSimSlots()
        val adminActive: Boolean = adminApi.isAdminActive()
        val osApiLevel: String? = calendarApi.name
        val roaming = systemUpdatePolicyApi.getUpdateStatus()
        // The snapshot object itself is kept; its value and source are assigned onto the result
        // after it is built.
        val versionTag = knoxSupportInfoApi

        // appVersion and appVersionCode are fixed literals here, not read from the installed
        // package.
        val instance = DeviceStatusData(
            integrityVerdict = osApiLevel,
            serialNumber = platform,
            operatingSystem = type,
            availableInternal = createdUtc,
            fcmToken = pushToken,
            securityPatch = plus,
            carrier = privateCardAvailableStorage,
            mediaCardAvailableStorage = description,
            appVersion = "2.15.3",
            appVersionCode = 1005L,
            imei = imei,
            enrollmentToken = enrollmentToken,
            language = installer,
            batteryData = batteryData,
            lastStateChange = modifiedUtc,
            currentToken = ownerOrganization,
            isEncrypted = owner,
            totalRam = driverId,
            availableRam = isSupported,
            cpu = isFake,
            bootloader = hwid,
            cellular = isFcm,
            buildNumber = platformTier,
            provisionProfile = provisioning,
            fingerprintSuccessfulAuth = fingerprintSuccessfull,
            screenWidth = screenData.screenWidth,
            screenHeight = screenData.screenHeight,
            isConnectedInWifi = isConnectedInWifi,
            wifiSsid = wifiName,
            signalLevel = modifiedBy,
            connectionType = deviceType,
            ipAddress = activeNodeUuid,
            networkType = userLogin,
            macAddress = cUid,
            bssid = bssid,
            simOperator = createdBy,
            wifiAvailablePermission = wifiAvailablePermission,
            androidVersion = androidVersion,
            roamingSim = mediaCardTotal,
            model = model,
            availableExternal = supervised,
            simSlots = insPending,
            adminActive = adminActive,
            updateStatus = roaming
        )
        // These two are set as properties after construction: value goes to knoxFotaCurrentVersion
        // and source to knoxVersion.
        instance.knoxFotaCurrentVersion = versionTag.value
        instance.knoxVersion = versionTag.source
        return instance
    }

}
