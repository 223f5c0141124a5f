/*
 * Turns a numeric MTP type into dialog text and hands it to the attached view. Types 101 to 118
 * each map to a title and description joined by NotificationTextFormatter. Type 105 first builds a
 * bulleted list of application names from the app install config, crossed with the device's
 * application list. Any other type, including the activity's default 0, makes the view finish.
 */
package pl.solberia.mimetec.app.ui.dialog.mtp

import javax.inject.Inject
import pl.solberia.mimetec.app.notification.NotificationTextFormatter

class MtpPresenter @Inject constructor(private val mapper: NotificationTextFormatter, private val extraMessageById: MtpPorts) {

    /**
     * Set by the activity while it is resumed and cleared on pause; every use goes through a safe
     * call, so with no view the text is built and dropped.
     */
    var view: MtpView? = null

    fun showMessage(type: Int) {
        val extraMessage = when (type) {
            // If the config or its values are null, extraMessage stays null and
            // getMtpAppInstallDescription receives null rather than an empty list.
            105 -> extraMessageById.databasePort.logger.getAppInstallConfig()?.values?.let { installedPackageNames ->
                val allApplications = extraMessageById.applicationsPort.listApplications(false)
                // Order follows listApplications, not the config, and only entries that the
                // config's values contain are kept.
                val installedApplications = allApplications.filter { installedPackageNames.contains(it) }
                // Example: seven matches give five bulleted lines joined by newlines, followed by
                // a newline and "..." from joinToString's default truncation marker. No matches
                // give an empty string.
                val installedAppNames = installedApplications.map {
                    // A failing name lookup becomes null instead of aborting the dialog, and it
                    // still counts toward the five listed entries.
                    runCatching { extraMessageById.applicationsPort.withConfiguration(it, AppInstalledNameGetter.INSTANCE) }.getOrNull()
                }
                // At most five applications are listed
                installedAppNames.joinToString(separator = "\n", limit = 5, transform = AppInstalledBullet.INSTANCE)
            }
            else -> null
        }

        // Each case joins a title and a body from the MTP texts (codes as in ActionTypeCodeCallable). Only 105 passes the app
        // list into its body.
        val mtp = mapper.stringResources.mtp
        val violation = when (type) {
            101 -> NotificationTextFormatter.joinMessages(mtp.rogueApTitle, mtp.rogueApDescription)
            102 -> NotificationTextFormatter.joinMessages(mtp.rootDangerousTitle, mtp.rootDangerousDescription)
            103 -> NotificationTextFormatter.joinMessages(mtp.rootCriticalTitle, mtp.rootCriticalDescription)
            104 -> NotificationTextFormatter.joinMessages(mtp.mtpDeviceAdminTitle, mtp.mtpDeviceAdminDescription)
            105 -> NotificationTextFormatter.joinMessages(mtp.mtpAppInstallTitle, mtp.getMtpAppInstallDescription(extraMessage))
            106 -> NotificationTextFormatter.joinMessages(mtp.developerModeTitle, mtp.developerModeDescription)
            107 -> NotificationTextFormatter.joinMessages(mtp.usbDebugTitle, mtp.usbDebugDescription)
            108 -> NotificationTextFormatter.joinMessages(mtp.wifiUnsecureTitle, mtp.wifiUnsecureDescription)
            109 -> NotificationTextFormatter.joinMessages(mtp.deviceUnencryptedTitle, mtp.deviceUnencryptedDescription)
            110 -> NotificationTextFormatter.joinMessages(mtp.selinuxNotEnforcingTitle, mtp.selinuxNotEnforcingDescription)
            111 -> NotificationTextFormatter.joinMessages(mtp.proxyChangedTitle, mtp.proxyChangedDescription)
            112 -> NotificationTextFormatter.joinMessages(mtp.blueBorneTitle, mtp.blueBorneDescription)
            113 -> NotificationTextFormatter.joinMessages(mtp.dnsChangedTitle, mtp.dnsChangedDescription)
            114 -> NotificationTextFormatter.joinMessages(mtp.gatewayChangedTitle, mtp.gatewayChangedDescription)
            115 -> NotificationTextFormatter.joinMessages(mtp.wifiUnknownTitle, mtp.wifiUnknownDescription)
            116 -> NotificationTextFormatter.joinMessages(mtp.knoxWarrantyBitTitle, mtp.knoxWarrantyBitDescription)
            117 -> NotificationTextFormatter.joinMessages(mtp.locationMockTitle, mtp.locationMockDescription)
            118 -> NotificationTextFormatter.joinMessages(mtp.passwordNotSetTitle, mtp.passwordNotSetDescription)
            else -> null
        }

        when {
            // Text is shown only when both the text and the view exist. An unknown type with a
            // view attached finishes the activity, and with no view nothing happens.
            violation != null && view != null -> view?.showViolation(violation)
            else -> view?.finish()
        }
    }
}
