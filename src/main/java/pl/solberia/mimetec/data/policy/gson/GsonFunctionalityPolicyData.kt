/*
 * Holds the functionality section of a policy as Gson reads it from JSON, with one field per
 * device restriction or setting. Most fields are nullable, so an absent key stays null and can be
 * told apart from an explicit false. The four plain Boolean fields fall back to false instead.
 * Many keys list alternate spellings that Gson accepts when reading, but writing always uses the
 * primary name. A few fields hold nested objects, a list or strings instead of flags.
 */
package pl.solberia.mimetec.data.policy.gson

import com.google.gson.annotations.SerializedName

class GsonFunctionalityPolicyData {
    /**
     * All three names fill the same field, so if one JSON object carries more than one of them,
     * the value read last is the one kept.
     */
    @SerializedName(value = "allow_camera", alternate = ["policy_knox_camera", "allowCamera"])
    var allowCamera: Boolean? = null

    @SerializedName(value = "allow_microphone", alternate = ["policy_knox_microphone"])
    var allowMicrophone: Boolean? = null

    @SerializedName(value = "policy_allow_wallpaper_change", alternate = ["allowWallpaperChange"])
    var allowWallpaperChange: Boolean? = null

    @SerializedName(
        value = "policy_allow_airplane_mode",
        alternate = ["allowAirplaneMode"]
    )
    var allowAirplaneMode: Boolean? = null

    /**
     * This key has no alternate spelling, so only this exact camelCase name fills the field.
     */
    @SerializedName("allowAllInputMethods")
    var allowAllInputMethods: Boolean? = null

    /* POLICY KNOX MODE */

    @SerializedName(
        value = "policy_knox_bluetooth",
        alternate = ["allowBluetooth", "policy_allow_bluetooth_configuration", "allowConfiguringBluetooth"]
    )
    /**
     * Four alternates fold both Bluetooth use and Bluetooth configuration keys into this one
     * field, and the last key read wins.
     */
    var allowUseBluetooth: Boolean? = null

    /**
     * This field is non-nullable with a false default, so a missing key reads as false and cannot
     * be told apart from an explicit false.
     */
    @SerializedName("policy_knox_record_audio")
    var allowAudioRecording: Boolean = false

    @SerializedName("policy_knox_nfc")
    var allowUseNfc: Boolean = false

    @SerializedName("policy_knox_record_video")
    var allowVideoRecording: Boolean = false

    /**
     * This is the last of the four non-nullable flags; like the other three, a missing key reads
     * as false.
     */
    @SerializedName("policy_knox_email_add")
    var knoxEmailAdd: Boolean = false

    @SerializedName(
        value = "policy_allow_add_wifi_connections",
        alternate = ["allowWifiConfiguration"]
    )
    var allowAddWifiConnections: Boolean? = null

    @SerializedName(value = "policy_allow_outgoing_calls", alternate = ["allowOutgoingCalls"])
    var allowOutgoingCalls: Boolean? = null

    /**
     * The short alternate policy_roaming_data also lands here, not in roamingSync or roamingPush.
     */
    @SerializedName(value = "policy_allow_roaming_mobile_data", alternate = ["allowMobileDataInRoaming", "policy_roaming_data"])
    var allowRoamingMobileData: Boolean? = null

    /**
     * This key has no alternates, and it is separate from allowAddWifiConnections and
     * allowWifiDirect, which each have their own keys.
     */
    @SerializedName(value = "policy_allow_wifi")
    var allowUseWifi: Boolean? = null

    @SerializedName(value = "policy_allow_sms_messages", alternate = ["allowSms"])
    var allowSmsMessages: Boolean? = null

    @SerializedName(value = "policy_allow_configure_mobile_networks", alternate = ["allowConfiguringMobileNetworks", "allowMobileNetworksConfiguration"])
    var allowConfigureMobileNetworks: Boolean? = null

    @SerializedName(value = "policy_allow_tethering_hotspot_configuration", alternate = ["allowConfiguringTetheringAndMobileHotspots", "allowTetheringConfiguration"])
    var allowTetheringHotspotConfiguration: Boolean? = null

    @SerializedName(value = "policy_allow_settings_change")
    var allowSettingsChange: Boolean? = null

    @SerializedName("policy_roaming_voice_calls")
    var roamingVoiceCalls: Boolean? = null

    @SerializedName(value = "policy_allow_vpn")
    var allowVpn: Boolean? = null

    /**
     * The field name starts with set, but the key uses policy_allow_, so searching the JSON by
     * field name will not find it.
     */
    @SerializedName(value = "policy_allow_automatic_timezone")
    var setAutomaticTimezone: Boolean? = null

    /**
     * This field accepts policy_automatic_time as an alternate, but writing uses
     * policy_set_time_automatically.
     */
    @SerializedName(value = "policy_set_time_automatically", alternate = ["policy_automatic_time"])
    var setTimeAutomatically: Boolean? = null

    @SerializedName(value = "policy_allow_wifi_direct")
    var allowWifiDirect: Boolean? = null

    @SerializedName(value = "policy_allow_user_configured_vpn")
    var allowUserConfiguredVpn: Boolean? = null

    @SerializedName(value = "policy_date_time_change", alternate = ["allowDateTimeConfiguration"])
    var allowDateTimeChange: Boolean? = null

    @SerializedName(value = "policy_roaming_sync")
    var roamingSync: Boolean? = null

    @SerializedName(value = "policy_roaming_push")
    var roamingPush: Boolean? = null

    @SerializedName(value = "policy_google_account_auto_sync")
    var googleAccountAutoSync: Boolean? = null

    @SerializedName(
        value = "policy_allow_usb_file_transfer",
        alternate = ["allowTransferringFilesViaUsb"]
    )
    var allowUsbFileTransfer: Boolean? = null

    @SerializedName(
        value = "policy_allow_mounting_physical_media",
        alternate = ["allowUsbOtg", "policy_allow_usb_host_storage"]
    )
    /**
     * The USB host storage key also maps here, and the value is written back under
     * policy_allow_mounting_physical_media.
     */
    var allowUsbOtg: Boolean? = null

    @SerializedName(
        value = "policy_usb_media_player"
    )
    var allowUsbMTP: Boolean? = null

    /**
     * A nested GsonSpecialType object is read here, and it stays null when the key is absent.
     */
    @SerializedName(value = "policy_allowed_input_methods")
    var allowedInputMethods: GsonSpecialType? = null

    @SerializedName("allowGoogleBackup")
    var allowGoogleBackup: Boolean? = null

    @SerializedName("allowBluetoothSharing")
    var allowBluetoothSharing: Boolean? = null

    @SerializedName("allowContentSuggestions")
    var allowContentSuggestions: Boolean? = null

    @SerializedName("allowContentCapture")
    var allowContentCapture: Boolean? = null

    @SerializedName("policy_allowed_accessibility_services")
    var allowedAccessibilityServices: GsonSpecialType? = null

    @SerializedName("allowCellBroadcasts")
    var allowCellBroadcasts: Boolean? = null

    /**
     * This is a nullable Int, so a missing key gives null, and a non-integral JSON number makes
     * the parse fail.
     */
    @SerializedName("managedProfileMaximumTimeOff")
    var managedProfileMaximumTimeOff: Int? = null

    @SerializedName("policy_default_launcher")
    var defaultLauncher: String? = null

    /**
     * A missing key gives null, while an empty JSON array gives an empty list, so callers can tell
     * the two cases apart.
     */
    @SerializedName("metered_data_disabled_packages")
    var meteredDataDisabledPackages: List<String>? = null

    @SerializedName("allowPrivateDnsConfiguration")
    var allowPrivateDnsConfiguration: Boolean? = null

    @SerializedName("policy_multiple_users")
    var multipleUsers: Boolean? = null

    /**
     * This is free text, and no allowed set of values is enforced here.
     */
    @SerializedName("policy_location_mode")
    var locationMode: String? = null

    @SerializedName("policy_location")
    var location: String? = null

    @SerializedName("policy_wifi_sleep_setting")
    var wifiSleepSetting: String? = null

    @SerializedName("policy_wifi_device_owner_configs_lockdown")
    var wifiDeviceOwnerConfigsLockdown: Boolean? = null

    /**
     * The JSON key vpn differs from the field name, and the nested object is written back under
     * vpn.
     */
    @SerializedName("vpn")
    var alwaysOnVpnData: GsonAlwaysOnVpnData? = null
}
