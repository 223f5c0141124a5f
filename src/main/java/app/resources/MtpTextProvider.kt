/*
 * Supplies the MtpText notification texts by resolving each one from Android string resources
 * through the given context whenever a property is read, with no caching. Most conditions have a
 * title and a description, but the two halves sit apart in declaration order, so search by the
 * name stem when changing both. getMtpAppInstallDescription is the only entry that takes an
 * argument, and it formats that argument into its text.
 */
package app.resources

import android.content.Context
import texts.MtpText
import pl.solberia.mimetec.R

class MtpTextProvider(
    private val context: Context
) : MtpText {

    /**
     * Its pair, rogueApTitle, is declared much further down; declaration order here does not
     * follow pairing.
     */
    override val rogueApDescription: String
        get() = context.getString(R.string.rogue_ap_notification_description)
    /**
     * The passwordNotSet keys lack the _notification_ infix that most keys here use:
     * password_not_set_title and password_not_set_description.
     */
    override val passwordNotSetTitle: String
        get() = context.getString(R.string.password_not_set_title)
    override val selinuxNotEnforcingTitle: String
        get() = context.getString(R.string.selinux_not_enforcing_notification_title)
    override val deviceUnencryptedDescription: String
        get() = context.getString(R.string.device_unencrypted_notification_description)

    override val developerModeDescription: String
        get() = context.getString(R.string.developer_mode_notification_description)

    /**
     * Root has two severities, critical and dangerous, each with its own title and description
     * pair; the rootDangerous pair is declared further down.
     */
    override val rootCriticalTitle: String
        get() = context.getString(R.string.root_critical_notification_title)

    override val gatewayChangedDescription: String
        get() = context.getString(R.string.gateway_changed_notification_description)

    override val mtpAppInstallTitle: String
        get() = context.getString(R.string.mtp_app_install_notification_title)

    override val wifiUnsecureTitle: String
        get() = context.getString(R.string.wifi_unsecure_notification_title)

    override val dnsChangedTitle: String
        get() = context.getString(R.string.dns_changed_notification_title)

    override val usbDebugTitle: String
        get() = context.getString(R.string.usb_debug_notification_title)

    override val wifiUnknownDescription: String
        get() = context.getString(R.string.wifi_unknown_notification_description)

    override val mtpDeviceAdminDescription: String
        get() = context.getString(R.string.mtp_device_admin_notification_description)

    override val deviceUnencryptedTitle: String
        get() = context.getString(R.string.device_unencrypted_notification_title)

    override val wifiUnknownTitle: String
        get() = context.getString(R.string.wifi_unknown_notification_title)

    override val rogueApTitle: String
        get() = context.getString(R.string.rogue_ap_notification_title)

    /**
     * Unlike most entries, mtpViolation has no title or description counterpart, and its key
     * carries no suffix.
     */
    override val mtpViolation: String
        get() = context.getString(R.string.mtp_violation)

    /**
     * blueBorneTitle pairs with blueBorneDescription, declared below.
     */
    override val blueBorneTitle: String
        get() = context.getString(R.string.blue_borne_notification_title)

    /**
     * The knox_warranty_bit keys omit _notification_, as do the location_mock and password_not_set
     * keys, so a new key cannot be derived by copying a neighbour's pattern.
     */
    override val knoxWarrantyBitTitle: String
        get() = context.getString(R.string.knox_warranty_bit_title)

    override val passwordNotSetDescription: String
        get() = context.getString(R.string.password_not_set_description)

    override val blueBorneDescription: String
        get() = context.getString(R.string.blue_borne_notification_description)

    override val selinuxNotEnforcingDescription: String
        get() = context.getString(R.string.selinux_not_enforcing_notification_description)

    override val mtpDeviceAdminTitle: String
        get() = context.getString(R.string.mtp_device_admin_notification_title)

    override val proxyChangedDescription: String
        get() = context.getString(R.string.proxy_changed_notification_description)

    override val usbDebugDescription: String
        get() = context.getString(R.string.usb_debug_notification_description)

    override val wifiUnsecureDescription: String
        get() = context.getString(R.string.wifi_unsecure_notification_description)

    /**
     * locationMockDescription and locationMockTitle read location_mock_description and
     * location_mock_title.
     */
    override val locationMockDescription: String
        get() = context.getString(R.string.location_mock_description)

    override val developerModeTitle: String
        get() = context.getString(R.string.developer_mode_notification_title)

    /**
     * appName is passed as getString's single format argument and fills the resource's
     * placeholder. It is nullable, and how null renders depends on that placeholder's format.
     */
    override fun getMtpAppInstallDescription(appName: String?): String =
        context.getString(R.string.mtp_app_install_notification_description, appName)

    override val gatewayChangedTitle: String
        get() = context.getString(R.string.gateway_changed_notification_title)

    override val rootDangerousTitle: String
        get() = context.getString(R.string.root_dangerous_notification_title)

    override val locationMockTitle: String
        get() = context.getString(R.string.location_mock_title)

    override val proxyChangedTitle: String
        get() = context.getString(R.string.proxy_changed_notification_title)

    override val rootCriticalDescription: String
        get() = context.getString(R.string.root_critical_notification_description)

    override val dnsChangedDescription: String
        get() = context.getString(R.string.dns_changed_notification_description)

    override val rootDangerousDescription: String
        get() = context.getString(R.string.root_dangerous_notification_description)

    /**
     * Last entry. Every member here is a one-line getString call, except the app-install
     * description, which is formatted.
     */
    override val knoxWarrantyBitDescription: String
        get() = context.getString(R.string.knox_warranty_bit_description)
}
