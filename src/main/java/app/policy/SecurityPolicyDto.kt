package app.policy

import pl.solberia.mimetec.core.shared.common.data.model.policy.LockScreenNotificationMode
import pl.solberia.mimetec.core.shared.common.data.model.policy.NonGooglePlayApplicationInstallSource

/**
 * lockScreenNotificationMode is the only non-nullable field here, so a SecurityPolicyDto cannot be
 * built without it. Every other setting, including the nested inactivity, factoryReset,
 * lorbeRen, azureAdRegistration and systemUpdate policies, may be null and must be checked. The
 * millisecond durations are Long, so values beyond Int range fit.
 */
data class SecurityPolicyDto(
    val allowUserDeactivateMdmAgent: Boolean?,
    val allowInstallAppsFromUnknownSources: Boolean?,
    val installationOfNonGooglePlayApplications: NonGooglePlayApplicationInstallSource?,
    val allowCopyTextBetweenDeviceAndContainer: Boolean?,
    val allowScreenshots: Boolean?,
    val allowAddUser: Boolean?,
    val allowAddRemoveAccounts: Boolean?,
    val allowUsbDebug: Boolean?,
    val allowDevelopmentOptions: Boolean?,
    val allowFirmwareRecovery: Boolean?,
    val allowSafeBootDevice: Boolean?,
    val allowClearAppData: Boolean?,
    val allowAddGoogleAccounts: Boolean?,
    val allowDualSim: Boolean?,
    val inactivity: InactivePolicyDto?,
    val autoConnectTimeInMillis: Long?,
    val forceDeviceEncryption: Boolean?,
    val allowCrossProfileContactsSearch: Boolean?,
    val allowCrossProfileIdentifyCallerId: Boolean?,
    val allowShareContactsViaBluetooth: Boolean?,
    val allowSmartLockBluetooth: Boolean?,
    val allowSmartLockNfc: Boolean?,
    val allowSmartLockPlaces: Boolean?,
    val allowSmartLockFace: Boolean?,
    val allowSmartLockOnBody: Boolean?,
    val allowSmartLockVoice: Boolean?,
    val allowUsingSmartLock: Boolean?,
    val securityPassword: String?,
    val factoryReset: FactoryResetPolicyDto?,
    val timeToLockInMillis: Long?,
    val lorbeRen: LorbeRenPolicyDto?,
    val lockScreenNotificationMode: LockScreenNotificationMode,
    val sendLockedPhotos: Boolean?,
    val azureAdRegistration: AzureAdRegistrationDto?,
    val systemUpdate: SystemUpdatePolicyDto?
)
