package texts

/**
 * The app's texts for notifications and dialogs (app.resources.AppTextProvider).
 */
interface StringResources {
    val mtp: MtpText
    val profile: ProfileTypeText
    val appName: String
    val loadingConfigurationMessage: String
    val loadingDeviceStatusMessage: String
    val loadingApplyingPoliciesMessage: String
    val loadingClearDataMessage: String
    val securityCodeDialogMessage: String
    val empty: String
    val updateFromApk: String
    val serverSyncError: String
    val contactWithAdmin: String
    val tapToSeeDetails: String
    val pelleTiaSimCard: String
    val geofencingPelleTiaDefaultMessage: String
    val securityAlert: String
    val alarmNotification: String
    val restartRequiredTitle: String
    val restartDevice: String
    val updateNotificationText: String
    val updateFromPlayStore: String
    val changeContainerPasswordContent: String
    val changePasswordContent: String
    fun dataRecoveryCodeRequiredText(): String
    fun dataRecoveryText(): String
    fun doNothing()
}
