/*
 * Carries a device's software and hardware state as one Gson-mapped object: identifiers, OS and
 * build details, memory and storage, roaming, push token, carrier, battery and SIM slot data.
 * Every property is a private constructor val, so other Kotlin code can only build, compare or
 * print an instance, while Gson reads the fields by reflection under their SerializedName keys.
 */
package pl.solberia.mimetec.data.autoconnect

import com.google.gson.annotations.SerializedName
import pl.solberia.mimetec.data.http.sim.GsonSimSlotsData

/**
 * Each property name matches its JSON key except bootloader, which is written as
 * bootloaderVersion. Renaming a property leaves the wire key unchanged, but editing a
 * SerializedName value changes it.
 */
data class GsonSoftwareData(
    @SerializedName("uid") private val uid: String,
    @SerializedName("encryption") private val encryption: Boolean,
    @SerializedName("imei") private val imei: String,
    @SerializedName("operatingSystem") private val operatingSystem: String,
    @SerializedName("telNumber") private val telNumber: String?,
    @SerializedName("language") private val language: String,
    @SerializedName("availableRam") private val availableRam: Long,
    @SerializedName("availableStorage") private val availableStorage: String,
    @SerializedName("mediaCardAvailableStorage") private val mediaCardAvailableStorage: String?,
    @SerializedName("roaming") private val roaming: Boolean,
    @SerializedName("fcmToken") private val fcmToken: String?,
    @SerializedName("carrier") private val carrier: String?,
    @SerializedName("battery") private val battery: GsonBatteryInfoData,
    @SerializedName("simSlots") private val simSlots: GsonSimSlotsData?,
    @SerializedName("sdkVersion") private val sdkVersion: Int,
    @SerializedName("bootloaderVersion") private val bootloader: String?,
    @SerializedName("buildNumber") private val buildNumber: String?,
    @SerializedName("securityPatch") private val securityPatch: String?,
    @SerializedName("updateStatus") private val updateStatus: String
)
