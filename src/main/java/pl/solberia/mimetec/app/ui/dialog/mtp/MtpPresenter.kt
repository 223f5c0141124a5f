package pl.solberia.mimetec.app.ui.dialog.mtp

import javax.inject.Inject
import pl.solberia.mimetec.app.notification.NotificationTextFormatter

class MtpPresenter @Inject constructor(private val mapper: NotificationTextFormatter, private val extraMessageById: MtpPorts) {

    var view: MtpView? = null

    /**
     * type comes from the "id" extra. 101..118 show a message; any other value, including the
     * default 0, finishes the view.
     */
    fun showMessage(type: Int) {
        val extraMessage = when (type) {
            // Only type 105 builds an app list. A null policy or null values leaves extraMessage
            // null. With more than five names, joinToString ends the list with "...".
            105 -> extraMessageById.databasePort.logger.getAppInstallConfig()?.values?.let { installedPackageNames ->
                val allApplications = extraMessageById.applicationsPort.listOf(false)
                // The result keeps the order returned by listOf, not the order of the policy
                // values.
                val installedApplications = allApplications.filter { installedPackageNames.contains(it) }
                val installedAppNames = installedApplications.map {
                    // If the lookup throws, the name becomes null, and that entry still appears as
                    // "• null".
                    runCatching { extraMessageById.applicationsPort.withConfiguration(it, AppInstalledNameGetter.INSTANCE) }.getOrNull()
                }
                // At most five applications are listed
                installedAppNames.joinToString(separator = "\n", limit = 5, transform = AppInstalledBullet.INSTANCE)
            }
            else -> null
        }

        // Each case joins a title and a body from mapper.day's strings. Only 105 passes the app
        // list into its body.
        val violation = when (type) {
            101 -> NotificationTextFormatter.joinMessages(mapper.day.getStrings().violation101Title(), mapper.day.getStrings().violation101Message())
            102 -> NotificationTextFormatter.joinMessages(mapper.day.getStrings().violation102Title(), mapper.day.getStrings().violation102Message())
            103 -> NotificationTextFormatter.joinMessages(mapper.day.getStrings().violation103Title(), mapper.day.getStrings().violation103Message())
            104 -> NotificationTextFormatter.joinMessages(mapper.day.getStrings().violation104Title(), mapper.day.getStrings().violation104Message())
            105 -> NotificationTextFormatter.joinMessages(mapper.day.getStrings().violation105Title(), mapper.day.getStrings().violation105Message(extraMessage))
            106 -> NotificationTextFormatter.joinMessages(mapper.day.getStrings().violation106Title(), mapper.day.getStrings().violation106Message())
            107 -> NotificationTextFormatter.joinMessages(mapper.day.getStrings().violation107Title(), mapper.day.getStrings().violation107Message())
            108 -> NotificationTextFormatter.joinMessages(mapper.day.getStrings().violation108Title(), mapper.day.getStrings().violation108Message())
            109 -> NotificationTextFormatter.joinMessages(mapper.day.getStrings().violation109Title(), mapper.day.getStrings().violation109Message())
            110 -> NotificationTextFormatter.joinMessages(mapper.day.getStrings().violation110Title(), mapper.day.getStrings().violation110Message())
            111 -> NotificationTextFormatter.joinMessages(mapper.day.getStrings().violation111Title(), mapper.day.getStrings().violation111Message())
            112 -> NotificationTextFormatter.joinMessages(mapper.day.getStrings().violation112Title(), mapper.day.getStrings().violation112Message())
            113 -> NotificationTextFormatter.joinMessages(mapper.day.getStrings().violation113Title(), mapper.day.getStrings().violation113Message())
            114 -> NotificationTextFormatter.joinMessages(mapper.day.getStrings().violation114Title(), mapper.day.getStrings().violation114Message())
            115 -> NotificationTextFormatter.joinMessages(mapper.day.getStrings().violation115Title(), mapper.day.getStrings().violation115Message())
            116 -> NotificationTextFormatter.joinMessages(mapper.day.getStrings().violation116Title(), mapper.day.getStrings().violation116Message())
            117 -> NotificationTextFormatter.joinMessages(mapper.day.getStrings().violation117Title(), mapper.day.getStrings().violation117Message())
            118 -> NotificationTextFormatter.joinMessages(mapper.day.getStrings().violation118Title(), mapper.day.getStrings().violation118Message())
            else -> null
        }

        when {
            // With no view attached, neither branch has any effect.
            violation != null && view != null -> view?.showViolation(violation)
            else -> view?.finish()
        }
    }
}
