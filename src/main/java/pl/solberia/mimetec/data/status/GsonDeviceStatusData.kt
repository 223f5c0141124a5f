/*
 * Describes one device status report as a Gson model, where each constructor property is tied to a
 * JSON key by its @SerializedName string so Gson can write the record as JSON or read it back. The
 * battery, SIM slots and the three app lists are carried by their own Gson data classes and go
 * through the same pass. Most fields are nullable, so a report can leave out values the device
 * cannot supply. The roaming flag, RAM figures, screen size, SDK version and several other flags
 * are non-null primitives. Storage and media card sizes are held as strings, unlike RAM, which is
 * a Long.
 */
package pl.solberia.mimetec.data.status

import com.google.gson.annotations.SerializedName
import pl.solberia.mimetec.data.http.battery.GsonBatteryData
import pl.solberia.mimetec.data.http.sim.GsonSimSlotData

/**
 * The JSON keys mix snake_case, camelCase and one upper-case key, so each wire name comes only
 * from its annotation. Renaming a Kotlin property leaves the JSON unchanged, but editing an
 * annotation string changes the key the other side must read. As a data class, its equality,
 * hashCode and copy cover every property listed here.
 */
data class GsonDeviceStatusData(
    @SerializedName("time") val timeIso: String?,
    @SerializedName("vendor") val vendor: String?,
    @SerializedName("tel_number") val telNumber: String?,
    @SerializedName("model") val model: String?,
    @SerializedName("OS") val OS: String?,
    @SerializedName("security_patch_date") val securityPatchDate: String?,
    @SerializedName("bootloader_version") val bootloaderVersion: String?,
    @SerializedName("build_number") val buildNumber: String?,
    @SerializedName("app_version") val appVersion: String?,
    @SerializedName("app_version_code") val appVersionCode: Long?,
    @SerializedName("imei") val imei: String?,
    @SerializedName("uid") val uid: String?,
    @SerializedName("carrier") val carrier: String?,
    @SerializedName("battery") val battery: GsonBatteryData?,
    @SerializedName("lang") val lang: String?,
    @SerializedName("cellular") val cellular: String?,
    @SerializedName("roaming") val roaming: Boolean,
    @SerializedName("ram") val ram: Long,
    @SerializedName("available_ram") val availableRam: Long,
    @SerializedName("storage") val storage: String?,
    @SerializedName("available_storage") val availableStorage: String?,
    @SerializedName("media_card") val mediaCard: Boolean,
    @SerializedName("media_card_available") val mediaCardAvailable: String?,
    @SerializedName("media_card_total") val mediaCardTotal: String?,
    @SerializedName("cpu") val cpu: String?,
    @SerializedName("screen_width") val screenWidth: Int,
    @SerializedName("screen_height") val screenHeight: Int,
    @SerializedName("afw_compatibility") val afwCompatibility: Boolean,
    @SerializedName("mobile_network_ip") val mobileNetworkIp: String?,
    @SerializedName("cellSignalStrength") val cellSignalStrength: Int?,
    @SerializedName("cellConnectionType") val cellConnectionType: String?,
    @SerializedName("wifi_ssid") val wifiSsid: String?,
    @SerializedName("wifi_ip") val wifiIp: String?,
    @SerializedName("wifi_mac_address") val wifiMacAddress: String?,
    @SerializedName("wifiApMac") val wifiApMacAddress: String?,
    @SerializedName("ethernetIp") val ethernetIp: String?,
    @SerializedName("hardware_keys") val hardwareKeys: Boolean,
    @SerializedName("sdk_version") val sdkVersion: Int,
    @SerializedName("current_version") val knoxFotaCurrentVersion: String?, //samsung specific
    @SerializedName("knox_version") val knoxVersion: String?, //samsung specific
    @SerializedName("encryption") val encryption: Boolean,
    @SerializedName("device_serial_number") val deviceSerialNumber: String?,
    @SerializedName("fcm_token") val fcmToken: String?,
    @SerializedName("simSlots") val simSlots: List<GsonSimSlotData>?,
    @SerializedName("app_device") val appDevice: List<GsonAppInfoData>?,
    @SerializedName("app_container") val appContainer: List<GsonAppInfoData>?,
    @SerializedName("organization_owned_managed_profile") val organizationOwnedManagedProfile: Boolean?,
    @SerializedName("updateStatus") val updateStatus: String,
    @SerializedName("apps") val apps: List<GsonAppInfoData>?,
)
