/*
 * Holds a device security policy as parsed by Gson, which fills each field by reflection from its
 * key and leaves it null when the key is missing or JSON null, so null is distinct from false.
 * Most properties can be read by Kotlin callers but only set by Gson; the rest are fully private.
 * Several accept alternate keys so differently named payloads reach the same property, and nested
 * objects parse into their own Gson classes.
 */
package pl.solberia.mimetec.data.policy.gson

import com.google.gson.annotations.SerializedName

class GsonSecurityPolicyData {
    /**
     * The four tethering flags and the other fully private fields below have no Kotlin accessor:
     * Gson writes them by reflection and reads them when serializing, but no outside code can read
     * or set them.
     */
    @SerializedName("policy_allow_usb_tethering")
    private var allowUsbTethering: Boolean? = null

    @SerializedName("policy_allow_tethering")
    private var allowTethering: Boolean? = null

    @SerializedName("policy_allow_bluetooth_tethering")
    private var allowBluetoothTethering: Boolean? = null

    @SerializedName("policy_allow_wifi_tethering")
    private var allowWifiTethering: Boolean? = null

    /**
     * Public read, private set: Gson assigns the backing field by reflection despite the private
     * setter, so the value comes only from parsing.
     */
    @SerializedName("policy_allow_factory_reset")
    var allowFactoryReset: Boolean? = null
        private set

    /**
     * Gson accepts either the snake_case key or the alternate; if a payload holds both, the one
     * processed last overwrites the other.
     */
    @SerializedName(value = "policy_allow_install_apps_from_unknown_sources", alternate = ["allowInstallationNonGooglePlayApplications"])
    var allowInstallAppsFromUnknownSources: Boolean? = null
        private set

    @SerializedName(value = "policy_allow_development_options", alternate = ["allowDeveloperOptions"])
    var allowDevelopmentOptions: Boolean? = null
        private set

    @SerializedName(value = "policy_allow_safe_boot_device", alternate = ["allowSafeMode"])
    var allowSafeBootDevice: Boolean? = null
        private set

    @SerializedName(value = "policy_allow_firmware_recovery", alternate = ["allowRecoveryMode"])
    var allowFirmwareRecovery: Boolean? = null
        private set

    @SerializedName("policy_allow_add_google_accounts")
    var allowAddGoogleAccounts: Boolean? = null
        private set

    @SerializedName("policy_allow_clear_app_data")
    var allowClearAppData: Boolean? = null
        private set

    @SerializedName("policy_allow_sd_card")
    private var allowSdCard: Boolean? = null

    @SerializedName("policy_allow_user_deactivate_admin")
    private var allowUserDeactivateAdmin: Boolean? = null

    @SerializedName("policy_allow_user_deactivate_mdm_agent")
    var allowUserDeactivateMdmAgent: Boolean? = null
        private set

    @SerializedName(value = "policy_allow_add_remove_accounts", alternate = ["allowManagingAccounts"])
    var allowAddRemoveAccounts: Boolean? = null
        private set

    @SerializedName("policy_allow_cross_profile_contacts_search")
    var allowCrossProfileContactsSearch: Boolean? = null
        private set

    @SerializedName("policy_allow_identifying_caller_id")
    var allowCrossProfileIdentifyCallerId: Boolean? = null
        private set

    /**
     * Three keys feed this one property, including the container-specific one, so a container
     * setting and a device setting in the same payload collapse into whichever is read last.
     */
    @SerializedName(value = "policy_knox_screenshots", alternate = ["allowTakingScreenshots", "policy_knox_screenshots_container"])
    var allowScreenshots: Boolean? = null
        private set

    @SerializedName("policy_allow_copy_text_between_device_and_container")
    var allowCopyTextBetweenDeviceAndContainer: Boolean? = null
        private set

    @SerializedName("policy_allow_add_user")
    var allowAddUser: Boolean? = null
        private set

    @SerializedName("policy_allow_dual_sim")
    var allowDualSim: Boolean? = null
        private set

    @SerializedName("policy_allow_sharing_contacts_via_bluetooth")
    var allowShareContactsViaBluetooth: Boolean? = null
        private set

    @SerializedName("policy_knox_allow_usb_debug")
    var allowUsbDebug: Boolean? = null
        private set

    /**
     * Parsed independently of allowFactoryReset; nothing in this class relates the two, so both
     * may be non-null at once.
     */
    @SerializedName("policy_block_factory_reset")
    private var blockFactoryReset: Boolean? = null

    @SerializedName("policy_block_system_updates")
    private var blockSystemUpdates: Boolean? = null

    @SerializedName("policy_require_fast_device_encryption")
    private var requireFastDeviceEncryption: Boolean? = null

    @SerializedName("policy_require_sd_card_encryption")
    private var requireSdCardEncryption: Boolean? = null

    @SerializedName("policy_force_device_encryption")
    var forceDeviceEncryption: Boolean? = null
        private set

    /**
     * Stored as given; nothing here converts units, so the InMinutes suffix relies on the sender.
     */
    @SerializedName(value = "time_to_lock", alternate = ["timeToLock"])
    var timeToLockInMinutes: Long? = null
        private set

    @SerializedName("policy_auto_connect_time")
    var autoConnectTimeInMillis: Long? = null
        private set

    /**
     * Separate from autoConnectTimeInMillis above: the two keys fill two properties, no conversion
     * links them, and either, both or neither may be set.
     */
    @SerializedName("autoConnect")
    var autoConnectTimeInMinutes: Long? = null
        private set

    /**
     * Each element is a raw string; an empty JSON array gives an empty list, while a missing key
     * gives null.
     */
    @SerializedName(value = "policy_factory_reset_google_ids")
    var factoryResetGoogleIds: List<String>? = null
        private set

    @SerializedName(value = "policy_security_password", alternate = ["securityPassword"])
    var securityPassword: String? = null
        private set

    @SerializedName("sendLockedPhotos")
    var sendLockedPhotos: Boolean? = null
        private set

    @SerializedName("systemUpdate")
    var systemUpdate: String? = null
        private set

    /**
     * Nested JSON objects map to their own Gson classes; a missing object stays null rather than
     * becoming an empty instance.
     */
    @SerializedName("systemUpdateMode")
    var systemUpdateMode: GsonSystemUpdateModeData? = null
        private set

    @SerializedName("installationOfNonGooglePlayApplications")
    var installationOfNonGooglePlayApplications: String? = null
        private set

    @SerializedName("policy_inactivity")
    var inactivity: GsonInactivePolicyData? = null
        private set

    @SerializedName("lockScreenNotificationMode")
    var lockScreenNotificationMode: String? = null
        private set

    /**
     * The smart lock master flag and the per-method flags below are parsed separately; this class
     * applies no precedence between them.
     */
    @SerializedName("allow_using_smart_lock")
    var allowUsingSmartLock: Boolean? = null
        private set

    @SerializedName("allow_unlock_smart_lock_voice")
    var allowSmartLockVoice: Boolean? = null
        private set

    @SerializedName("allow_unlock_smart_lock_face")
    var allowSmartLockFace: Boolean? = null
        private set

    @SerializedName("allow_unlock_smart_lock_on_body")
    var allowSmartLockOnBody: Boolean? = null
        private set

    @SerializedName("allow_unlock_smart_lock_places")
    var allowSmartLockPlaces: Boolean? = null
        private set

    @SerializedName("allow_unlock_smart_lock_bluetooth")
    var allowSmartLockBluetooth: Boolean? = null
        private set

    @SerializedName("allow_unlock_smart_lock_nfc")
    var allowSmartLockNfc: Boolean? = null
        private set

    @SerializedName("lorbeRen")
    var lorbeRen: GsonLorbeRenData? = null
        private set

    @SerializedName("azureAdRegistration")
    var azureAdRegistration: GsonAzureAdRegistration? = null
        private set

    /**
     * Holds a nested object, distinct from the allowFactoryReset and blockFactoryReset booleans
     * above.
     */
    @SerializedName("factoryReset")
    var factoryReset: GsonFactoryResetData? = null
        private set
}
