/*
 * Gson model of a kiosk profile add command, covering the profile's id, name and type, its allowed
 * apps, hardware button and login options, an optional style configuration and optional screen
 * layouts. Several JSON keys are renamed on the Kotlin side: type becomes kioskType, applications
 * becomes apps, pin becomes exitPin and servicePin becomes servicePassword.
 */
package pl.solberia.mimetec.data.cmd.kiosk

import com.google.gson.annotations.SerializedName

/**
 * screens nests GsonKioskElementData three lists deep, and the whole field may be null.
 */
data class GsonKioskProfileAddData(
    @SerializedName("profileId")
    val profileId: Int,
    @SerializedName("profileName")
    val profileName: String,
    @SerializedName("profileType")
    val profileType: Int,
    @SerializedName("type")
    val kioskType: String,
    @SerializedName("applications")
    val apps: List<String>,
    @SerializedName("disableVolumeButtons")
    val disallowVolButton: Boolean,
    @SerializedName("disablePowerButton")
    val disallowPowerButton: Boolean,
    @SerializedName("stayOnWhilePluggedIn")
    val stayOn: Boolean,
    @SerializedName("requireLogin")
    val requireLogin: Boolean,
    @SerializedName("pin")
    val exitPin: String?,
    @SerializedName("disableNavigationButtons")
    val disableNavigationButtons: Boolean,
    @SerializedName("serviceUsername")
    val serviceUsername: String?,
    @SerializedName("servicePin")
    val servicePassword: String?,
    @SerializedName("styleConfiguration")
    val style: GsonKioskStyleConfigurationData?,
    @SerializedName("disableNotificationsAccess")
    val disableNotificationsAccess: Boolean?,
    @SerializedName("disableSystemInfo")
    val disableSystemInfo: Boolean?,
    @SerializedName("screens")
    val screens: List<List<List<GsonKioskElementData>>>?,
    @SerializedName("maxDisableTimeInMinutes")
    val maxDisableTimeInMinutes: Int?,
    @SerializedName("additionalApplications")
    val additionalApplications: List<String>?,
    @SerializedName("rememberMePolicy")
    val rememberMePolicy: String?
)
