/*
 * Implements StringResources by reading each text from Android string resources through the given
 * context. Every property getter and function calls getString anew, so nothing is cached and each
 * read reflects the context's current resources. The mtp and profile texts are passed in and
 * exposed as they are, rather than built here.
 */
package app.resources

import android.content.Context
import texts.KioskText
import texts.MtpText
import texts.ProfileTypeText
import texts.StringResources
import pl.solberia.mimetec.R

class AppTextProvider(
    private val context: Context,
    override val mtp: MtpText,
    override val profile: ProfileTypeText,
    private val kiosk: KioskText
) : StringResources {

    /**
     * Every getter below follows this pattern and returns a fresh lookup on each access, so
     * callers that want one stable value should hold on to the result.
     */
    override val appName: String
        get() = context.getString(R.string.app_name)

    override val loadingConfigurationMessage: String
        get() = context.getString(R.string.loading_message_configuration_in_progress)

    override val loadingDeviceStatusMessage: String
        get() = context.getString(R.string.loading_message_device_status)

    override val loadingApplyingPoliciesMessage: String
        get() = context.getString(R.string.loading_message_applying_policies)

    override val loadingClearDataMessage: String
        get() = context.getString(R.string.loading_message_clear_data)

    override val securityCodeDialogMessage: String
        get() = context.getString(R.string.security_code_dialog_message)

    override val empty: String
        get() = context.getString(R.string.empty)

    override val updateFromApk: String
        get() = context.getString(R.string.update_from_apk)

    override val serverSyncError: String
        get() = context.getString(R.string.server_sync_error)

    override val contactWithAdmin: String
        get() = context.getString(R.string.contact_with_admin)

    override val tapToSeeDetails: String
        get() = context.getString(R.string.tap_to_see_details)

    /**
     * The property name differs from its resource: pelleTiaSimCard reads lost_mode_sim_card, so
     * search by resource key when matching texts to screens.
     */
    override val pelleTiaSimCard: String
        get() = context.getString(R.string.lost_mode_sim_card)

    /**
     * This one likewise reads geofencing_lost_mode_default_message, whatever the property name
     * suggests.
     */
    override val geofencingPelleTiaDefaultMessage: String
        get() = context.getString(R.string.geofencing_lost_mode_default_message)

    override val securityAlert: String
        get() = context.getString(R.string.security_alert)

    override val alarmNotification: String
        get() = context.getString(R.string.alarm_notification)

    override val restartRequiredTitle: String
        get() = context.getString(R.string.restart_required_title)

    override val restartDevice: String
        get() = context.getString(R.string.restart_device)

    override val updateNotificationText: String
        get() = context.getString(R.string.update_notification_text)

    override val updateFromPlayStore: String
        get() = context.getString(R.string.update_from_play_store)

    override val changeContainerPasswordContent: String
        get() = context.getString(R.string.change_container_password_notification_content)

    override val changePasswordContent: String
        get() = context.getString(R.string.change_password_notification_content)

    /**
     * These two are declared as functions rather than properties, yet they resolve their strings
     * the same way, on each call.
     */
    override fun dataRecoveryCodeRequiredText(): String = context.getString(R.string.data_recovery_code_required_text)

    override fun dataRecoveryText(): String = context.getString(R.string.data_recovery_text)

    /**
     * Empty body; calling it has no effect.
     */
    override fun doNothing() {}
}
