package texts

/**
 * The titles and descriptions of the threat (MTP) notifications (app.resources.MtpTextProvider).
 */
interface MtpText {
    val rogueApDescription: String
    val passwordNotSetTitle: String
    val selinuxNotEnforcingTitle: String
    val deviceUnencryptedDescription: String
    val developerModeDescription: String
    val rootCriticalTitle: String
    val gatewayChangedDescription: String
    val mtpAppInstallTitle: String
    val wifiUnsecureTitle: String
    val dnsChangedTitle: String
    val usbDebugTitle: String
    val wifiUnknownDescription: String
    val mtpDeviceAdminDescription: String
    val deviceUnencryptedTitle: String
    val wifiUnknownTitle: String
    val rogueApTitle: String
    val mtpViolation: String
    val blueBorneTitle: String
    val knoxWarrantyBitTitle: String
    val passwordNotSetDescription: String
    val blueBorneDescription: String
    val selinuxNotEnforcingDescription: String
    val mtpDeviceAdminTitle: String
    val proxyChangedDescription: String
    val usbDebugDescription: String
    val wifiUnsecureDescription: String
    val locationMockDescription: String
    val developerModeTitle: String
    fun getMtpAppInstallDescription(appName: String?): String
    val gatewayChangedTitle: String
    val rootDangerousTitle: String
    val locationMockTitle: String
    val proxyChangedTitle: String
    val rootCriticalDescription: String
    val dnsChangedDescription: String
    val rootDangerousDescription: String
    val knoxWarrantyBitDescription: String
}
