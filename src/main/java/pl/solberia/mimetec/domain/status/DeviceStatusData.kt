/*
 * Holds one status snapshot of a device in a plain class with hand-written value semantics. Most
 * values arrive through the constructor with defaults, so a caller passes only what it collected
 * and the rest stay null, zero, false or their default objects. Five mutable fields are set after
 * construction. equals and toString walk every field, the five mutable ones included, and hashCode
 * mixes the same fields in the same order, taking only the slots of simSlots.
 */
package pl.solberia.mimetec.domain.status

import app.battery3.BatteryStatusDto
import app.dto2.ApplicationStatusDto
import app.lorberen.SimSlotsData
import pl.solberia.mimetec.core.shared.common.data.model.network.CellConnectionType
import pl.solberia.mimetec.domain.status.update.UpdateStatus

/**
 * This is a plain class rather than a data class, so its value semantics come only from the three
 * overrides below, and any new property must be added to each of them by hand. Defaults are null
 * for unreported text and nullable numbers, 0 for ram, availableRam, screen size and sdkVersion,
 * false for the flags, a BatteryStatusDto() and UpdateStatus.NO_DATA.
 */
class DeviceStatusData(
        val timeIso: String? = null,
        val vendor: String? = null,
        val telNumber: String? = null,
        val model: String? = null,
        val os: String? = null,
        val securityPatchDate: String? = null,
        val buildNumber: String? = null,
        val bootloaderVersion: String? = null,
        val appVersion: String? = null,
        val appVersionCode: Long? = null,
        val imei: String? = null,
        val uid: String? = null,
        val carrier: String? = null,
        val battery: BatteryStatusDto = BatteryStatusDto(),
        val lang: String? = null,
        val cellular: String? = null,
        val roaming: Boolean = false,

        val ram: Long = 0,
        val availableRam: Long = 0,
        val storage: String? = null,
        val availableStorage: String? = null,
        val mediaCard: Boolean = false,
        val mediaCardAvailable: String? = null,
        val mediaCardTotal: String? = null,
        val cpu: String? = null,
        val screenWidth: Int = 0,
        val screenHeight: Int = 0,
        val afwCompatibility: Boolean = false,


        val mobileNetworkIp: String? = null,
        val cellSignalStrength: Int? = null,
        val cellConnectionType: CellConnectionType? = null,
        val wifiSsid: String? = null,
        val wifiIp: String? = null,
        val wifiMacAddress: String? = null,
        val wifiApMacAddress: String? = null,
        val ethernetIp: String? = null,

        val hardwareKeys: Boolean = false,
        val sdkVersion: Int = 0,
        val encryption: Boolean = false,

        val deviceSerialNumber: String? = null,

        val fcmToken: String? = null,
        val simSlots: SimSlotsData? = null,
        val organizationOwnedManagedProfile: Boolean? = null,
        val updateStatus: UpdateStatus = UpdateStatus.NO_DATA
) {
    // These are assigned after construction, yet they still take part in equals, hashCode and
    // toString, so assigning one changes the result of all three.
    var knoxFotaCurrentVersion: String? = null
    var knoxVersion: String? = null

    // The three app lists are compared with List equality, which depends on element order and on
    // ApplicationStatusDto equality. A null list and an empty list are not equal, and null hashes
    // as 0. Assigning one after the instance went into a HashSet, or became a HashMap key, leaves
    // it in the wrong bucket.
    var appDevice: List<ApplicationStatusDto>? = null
    var appContainer: List<ApplicationStatusDto>? = null
    var apps: List<ApplicationStatusDto>? = null
    // Compares field by field in the order below and returns false at the first difference. != on
    // nullable fields is null-safe, so null equals only null. The is check admits only
    // DeviceStatusData, since the class is not open.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeviceStatusData) return false

        if (timeIso != other.timeIso) return false
        if (vendor != other.vendor) return false
        if (telNumber != other.telNumber) return false
        if (model != other.model) return false
        if (os != other.os) return false
        if (securityPatchDate != other.securityPatchDate) return false
        if (buildNumber != other.buildNumber) return false
        if (bootloaderVersion != other.bootloaderVersion) return false
        if (appVersion != other.appVersion) return false
        if (appVersionCode != other.appVersionCode) return false
        if (imei != other.imei) return false
        if (uid != other.uid) return false
        if (carrier != other.carrier) return false
        // battery, cellConnectionType, simSlots and updateStatus are compared with their own
        // equals, so their types decide what counts as the same value here.
        if (battery != other.battery) return false
        if (lang != other.lang) return false
        if (cellular != other.cellular) return false
        if (roaming != other.roaming) return false
        if (ram != other.ram) return false
        if (availableRam != other.availableRam) return false
        if (storage != other.storage) return false
        if (availableStorage != other.availableStorage) return false
        if (mediaCard != other.mediaCard) return false
        if (mediaCardAvailable != other.mediaCardAvailable) return false
        if (mediaCardTotal != other.mediaCardTotal) return false
        if (cpu != other.cpu) return false
        if (screenWidth != other.screenWidth) return false
        if (screenHeight != other.screenHeight) return false
        if (afwCompatibility != other.afwCompatibility) return false
        if (mobileNetworkIp != other.mobileNetworkIp) return false
        if (cellSignalStrength != other.cellSignalStrength) return false
        if (cellConnectionType != other.cellConnectionType) return false
        if (wifiSsid != other.wifiSsid) return false
        if (wifiIp != other.wifiIp) return false
        if (wifiMacAddress != other.wifiMacAddress) return false
        if (wifiApMacAddress != other.wifiApMacAddress) return false
        if (ethernetIp != other.ethernetIp) return false
        if (hardwareKeys != other.hardwareKeys) return false
        if (sdkVersion != other.sdkVersion) return false
        if (knoxFotaCurrentVersion != other.knoxFotaCurrentVersion) return false
        if (knoxVersion != other.knoxVersion) return false
        if (encryption != other.encryption) return false
        if (deviceSerialNumber != other.deviceSerialNumber) return false
        if (fcmToken != other.fcmToken) return false
        if (appDevice != other.appDevice) return false
        if (appContainer != other.appContainer) return false
        // This compares the whole SimSlotsData, while hashCode below uses only its slots property.
        if (simSlots != other.simSlots) return false
        if (organizationOwnedManagedProfile != other.organizationOwnedManagedProfile) return false
        if (updateStatus != other.updateStatus) return false
        if (apps != other.apps) return false
        return true
    }

    // A 31-multiplier fold in the same field order as equals, and Int arithmetic wraps on overflow
    // without error. Nullable fields go through Kotlin's Any?.hashCode(), so null contributes 0.
    // For example, a null timeIso starts at 0, a vendor hash of 5 gives 31*0+5 = 5, and a
    // telNumber hash of 2 then gives 31*5+2 = 157.
    override fun hashCode(): Int {
        var result = timeIso.hashCode()
        result = 31 * result + vendor.hashCode()
        result = 31 * result + telNumber.hashCode()
        result = 31 * result + model.hashCode()
        result = 31 * result + os.hashCode()
        result = 31 * result + securityPatchDate.hashCode()
        result = 31 * result + buildNumber.hashCode()
        result = 31 * result + bootloaderVersion.hashCode()
        result = 31 * result + appVersion.hashCode()
        result = 31 * result + appVersionCode.hashCode()
        result = 31 * result + imei.hashCode()
        result = 31 * result + uid.hashCode()
        result = 31 * result + carrier.hashCode()
        result = 31 * result + battery.hashCode()
        result = 31 * result + lang.hashCode()
        result = 31 * result + cellular.hashCode()
        result = 31 * result + roaming.hashCode()
        result = 31 * result + ram.hashCode()
        result = 31 * result + availableRam.hashCode()
        result = 31 * result + storage.hashCode()
        result = 31 * result + availableStorage.hashCode()
        result = 31 * result + mediaCard.hashCode()
        result = 31 * result + mediaCardAvailable.hashCode()
        result = 31 * result + mediaCardTotal.hashCode()
        result = 31 * result + cpu.hashCode()
        // An Int's hash is its own value, so it is added directly: a width of 1080 adds 1080 to 31
        // times the previous result.
        result = 31 * result + screenWidth
        result = 31 * result + screenHeight
        result = 31 * result + afwCompatibility.hashCode()
        result = 31 * result + mobileNetworkIp.hashCode()
        result = 31 * result + cellSignalStrength.hashCode()
        result = 31 * result + cellConnectionType.hashCode()
        result = 31 * result + wifiSsid.hashCode()
        result = 31 * result + wifiIp.hashCode()
        result = 31 * result + wifiMacAddress.hashCode()
        result = 31 * result + wifiApMacAddress.hashCode()
        result = 31 * result + ethernetIp.hashCode()
        result = 31 * result + hardwareKeys.hashCode()
        result = 31 * result + sdkVersion
        result = 31 * result + knoxFotaCurrentVersion.hashCode()
        result = 31 * result + knoxVersion.hashCode()
        result = 31 * result + encryption.hashCode()
        result = 31 * result + deviceSerialNumber.hashCode()
        result = 31 * result + fcmToken.hashCode()
        result = 31 * result + appDevice.hashCode()
        result = 31 * result + appContainer.hashCode()
        // ?. yields null when simSlots is null, and that null hashes to 0. Otherwise only the
        // slots value counts, so snapshots whose slots are equal add the same amount here.
        result = 31 * result + simSlots?.slots.hashCode()
        result = 31 * result + organizationOwnedManagedProfile.hashCode()
        result = 31 * result + updateStatus.hashCode()
        result = 31 * result + apps.hashCode()
        return result
    }

    // Prints every field, the five mutable ones included. Labels match the property names except
    // os, which is printed as OS, and null fields appear as the text null.
    override fun toString(): String {
        return "DeviceStatusData(timeIso=$timeIso, vendor=$vendor, telNumber=$telNumber, model=$model, OS=$os, securityPatchDate=$securityPatchDate, buildNumber=$buildNumber, bootloaderVersion=$bootloaderVersion, appVersion=$appVersion, appVersionCode=$appVersionCode, imei=$imei, uid=$uid, carrier=$carrier, battery=$battery, lang=$lang, cellular=$cellular, roaming=$roaming, ram=$ram, availableRam=$availableRam, storage=$storage, availableStorage=$availableStorage, mediaCard=$mediaCard, mediaCardAvailable=$mediaCardAvailable, mediaCardTotal=$mediaCardTotal, cpu=$cpu, screenWidth=$screenWidth, screenHeight=$screenHeight, afwCompatibility=$afwCompatibility, mobileNetworkIp=$mobileNetworkIp, cellSignalStrength=$cellSignalStrength, cellConnectionType=$cellConnectionType, wifiSsid=$wifiSsid, wifiIp=$wifiIp, wifiMacAddress=$wifiMacAddress, wifiApMacAddress=$wifiApMacAddress, ethernetIp=$ethernetIp, hardwareKeys=$hardwareKeys, sdkVersion=$sdkVersion, knoxFotaCurrentVersion=$knoxFotaCurrentVersion, knoxVersion=$knoxVersion, encryption=$encryption, deviceSerialNumber=$deviceSerialNumber, fcmToken=$fcmToken, appDevice=$appDevice, appContainer=$appContainer, simSlots=$simSlots, organizationOwnedManagedProfile=$organizationOwnedManagedProfile, updateStatus=$updateStatus, apps=$apps)"
    }
}
