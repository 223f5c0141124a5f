package app.policy.mapping

import app.devicecontrol.DateTimeFormatter
import fenbenia.PelleTiaInfo
import pl.solberia.mimetec.core.shared.common.data.model.pelletia.PelleTiaType
import app.lanravel.TaskRealmRecord
import app.model.AppInfoRecord
import app.model.DeviceSettingsRecord
import app.model.LegacyNamedSetting
import app.model.LegacyTagRecord
import app.model.PendingAction
import app.model.VersionRecord
import app.policy.AzureAdRegistrationDto
import app.policy.FactoryResetPolicyDto
import app.policy.InactivePolicyDto
import app.policy.SecurityPolicyDto
import app.policy.LorbeRenPolicyDto
import app.policy.SystemUpdatePolicyDto
import io.realm.RealmList
import pl.solberia.mimetec.core.shared.common.data.model.policy.LockScreenNotificationMode
import pl.solberia.mimetec.core.shared.common.data.model.policy.NonGooglePlayApplicationInstallSource
import pl.solberia.mimetec.core.shared.common.data.model.policy.SystemUpdatePolicy
import pl.solberia.mimetec.data.policy.gson.GsonSecurityPolicyData

/**
 * Mapuje [GsonSecurityPolicyData] na [SecurityPolicyDto] oraz [SecurityPolicyDto]
 * na Realmowy [DeviceSettingsRecord].
 */
class SecurityPolicyMapper(
    private val inactivePolicyDataMapper: AccountMapper,
    private val factoryResetMapper: FactoryResetMapper,
    private val calendarApi: DateTimeFormatter
) {

    /**
     * Mapuje `GsonSecurityPolicyData?` → [SecurityPolicyDto]. Dla `null` zwraca `null`.
     */
    fun toSecurityPolicy(data: GsonSecurityPolicyData?): SecurityPolicyDto? {
        // A null payload yields no policy at all, so callers cannot tell "no policy" apart from a
        // policy whose fields are all unset.
        if (data == null) return null

        // Several fields use fallbacks. An unknown installation-source string falls back to the
        // boolean flag (true gives PERSONAL, false gives NONE, null gives null). Null
        // cross-profile flags become true. A missing nested factoryReset is built from the
        // top-level fields. An unknown lock-screen mode becomes ALL. Example:
        // autoConnectTimeInMillis null or 0 with autoConnectTimeInMinutes 5 gives 300000.
        // timeToLockInMinutes 2 gives 120000, and null gives 0.
        return SecurityPolicyDto(
            allowDeactivateDeviceAdmin = data.allowUserDeactivateMdmAgent,
            restrictInstallingApplicationsFromUnknownSources = data.allowInstallAppsFromUnknownSources,
            installationOfNonGooglePlayApplications = when (data.installationOfNonGooglePlayApplications) {
                "none" -> NonGooglePlayApplicationInstallSource.NONE
                "personal" -> NonGooglePlayApplicationInstallSource.PERSONAL
                "all" -> NonGooglePlayApplicationInstallSource.ALL
                else -> data.allowInstallAppsFromUnknownSources?.let { allow ->
                    if (allow) NonGooglePlayApplicationInstallSource.PERSONAL
                    else NonGooglePlayApplicationInstallSource.NONE
                }
            },
            blockClipboardBetweenDeviceAndContainerApps = data.allowCopyTextBetweenDeviceAndContainer,
            blockScreenshot = data.allowScreenshots,
            blockAddRemoveAccounts = data.allowAddRemoveAccounts,
            blockAddUsers = data.allowAddUser,
            blockDebugging = data.allowUsbDebug,
            blockDevelopmentOptions = data.allowDevelopmentOptions,
            blockFirmWareRecovery = data.allowFirmwareRecovery,
            blockSafeBoot = data.allowSafeBootDevice,
            blockClearAppData = data.allowClearAppData,
            blockAddGoogleAccounts = data.allowAddGoogleAccounts,
            blockUnmuteMicrophone = data.allowDualSim,
            blockSmartLockBluetooth = data.allowSmartLockBluetooth,
            blockSmartLockNfc = data.allowSmartLockNfc,
            blockSmartLockPlaces = data.allowSmartLockPlaces,
            blockSmartLockFace = data.allowSmartLockFace,
            blockSmartLockOnBody = data.allowSmartLockOnBody,
            blockSmartLockVoice = data.allowSmartLockVoice,
            blockSmartLock = data.allowUsingSmartLock,
            blockShareContact = data.allowCrossProfileContactsSearch ?: true,
            blockCallerIdentifier = data.allowCrossProfileIdentifyCallerId ?: true,
            allowSendTaskToSelectedApplications = data.allowShareContactsViaBluetooth ?: true,
            // wartość w minutach jest używana, gdy brak dodatniej wartości w milisekundach
            autoConnectTimeInMillis = (data.autoConnectTimeInMillis ?: 0L).takeIf { it > 0L }
                ?: (data.autoConnectTimeInMinutes ?: 0L) * (1000 * 60),
            deviceEncryption = data.forceDeviceEncryption,
            securityPassword = data.securityPassword,
            inactivity = data.inactivity?.let { inactive ->
                InactivePolicyDto(
                    timeInMillis = inactive.threshold,
                    actions = inactive.action,
                    pelleTiaData = inactive.pelleTia?.let { lost ->
                        PelleTiaInfo(PelleTiaType.INACTIVITY_THRESHOLD_REACHED, lost.message, lost.phoneNumber)
                    }
                )
            },
            factoryReset = data.factoryReset?.let { factoryReset ->
                FactoryResetPolicyDto(
                    factoryResetPolicyIds = factoryReset.factoryResetPolicyIds,
                    allowFactoryReset = factoryReset.allowFactoryReset ?: true
                )

            } ?: FactoryResetPolicyDto(data.factoryResetGoogleIds, allowFactoryReset = data.allowFactoryReset ?: true),
            timeToLockInMillis = (data.timeToLockInMinutes ?: 0L) * (1000 * 60),
            lorbeRen = data.lorbeRen?.let { LorbeRenPolicyDto(it.firSlotSimCardPin, it.secondSlotSimCardPin) },
            lockScreenNotificationMode = when (data.lockScreenNotificationMode) {
                "none" -> LockScreenNotificationMode.NONE
                "noSensitive" -> LockScreenNotificationMode.NO_SENSITIVE
                else -> LockScreenNotificationMode.ALL
            },
            sendLockedPhotos = data.sendLockedPhotos,
            azureAdRegistration = data.azureAdRegistration?.let {
                AzureAdRegistrationDto(
                    required = it.required,
                    login = it.login
                )
            },
            systemUpdate = SystemUpdatePolicyDto(
                systemUpdateMode = SystemUpdatePolicy.fromRawName(data.systemUpdateMode?.systemUpdateMode ?: data.systemUpdate?: ""),
                updateWindowStart = data.systemUpdateMode?.updateWindowStart?.let {
                    // The nested systemUpdateMode wins over the flat systemUpdate field. A missing
                    // start defaults to 0.
                    calendarApi.parseMinutes(it)
                }?:0,
                updateWindowEnd = data.systemUpdateMode?.updateWindowEnd?.let {
                    // A missing end defaults to 120, whatever the start is, so a policy with no
                    // window gets 0..120 in the units parseMinutes returns.
                    calendarApi.parseMinutes(it)
                }
                    ?:120
            )
        )
    }

    /**
     * Mapuje [SecurityPolicyDto] → Realmowy [DeviceSettingsRecord].
     */
    fun toDeviceSettingsRecord(data: SecurityPolicyDto,id:Int): DeviceSettingsRecord {
        // Every nested record gets the same id as the parent, which ties each child row to this
        // settings record. Enums are stored by name, except the update mode, which is stored by
        // rawName.
        return DeviceSettingsRecord(
            id = id,
            allowUserDeactivateMdmAgent = data.allowDeactivateDeviceAdmin,
            allowInstallAppsFromUnknownSources = data.restrictInstallingApplicationsFromUnknownSources,
            installationOfNonGooglePlayApplications = data.installationOfNonGooglePlayApplications?.name,
            allowCopyTextBetweenDeviceAndContainer = data.blockClipboardBetweenDeviceAndContainerApps,
            allowScreenshots = data.blockScreenshot,
            allowAddUser = data.blockAddUsers,
            allowAddRemoveAccounts = data.blockAddRemoveAccounts,
            allowUsbDebug = data.blockDebugging,
            allowDevelopmentOptions = data.blockDevelopmentOptions,
            allowFirmwareRecovery = data.blockFirmWareRecovery,
            allowSafeBootDevice = data.blockSafeBoot,
            allowClearAppData = data.blockClearAppData,
            allowAddGoogleAccounts = data.blockAddGoogleAccounts,
            allowDualSim = data.blockUnmuteMicrophone,
            autoConnectTimeInMillis = data.autoConnectTimeInMillis,
            forceDeviceEncryption = data.deviceEncryption,
            allowCrossProfileContactsSearch = data.blockShareContact,
            allowCrossProfileIdentifyCallerId = data.blockCallerIdentifier,
            allowShareContactsViaBluetooth = data.allowSendTaskToSelectedApplications,
            allowSmartLockBluetooth = data.blockSmartLockBluetooth,
            allowSmartLockNfc = data.blockSmartLockNfc,
            allowSmartLockPlaces = data.blockSmartLockPlaces,
            allowSmartLockFace = data.blockSmartLockFace,
            allowSmartLockOnBody = data.blockSmartLockOnBody,
            allowSmartLockVoice = data.blockSmartLockVoice,
            allowUsingSmartLock = data.blockSmartLock,
            securityPassword = data.securityPassword,
            inactivity = data.inactivity?.let {
                // The lost-mode record always gets instruction 1 and progressTap 8. Only message
                // and phone number come from the policy.
                PendingAction(
                    id = id,
                    actionTimeInMillis = it.timeInMillis,
                    actionData = it.actions,
                    actionPelleTiaData = it.pelleTiaData?.let { lost ->
                        TaskRealmRecord(
                            instruction = 1,
                            message = lost.message,
                            phoneNumber = lost.phoneNumber,
                            progressTap = 8
                        )
                    }
                )
            },
            timeToLockInMillis = data.timeToLockInMillis,
            factoryReset = data.factoryReset?.let {
                // A null id list stays null, and an empty list becomes an empty RealmList. Ids are
                // copied in their original order.
                LegacyTagRecord(
                    id = id,
                    allowFactoryReset = it.allowFactoryReset,
                    factoryResetPolicyIds = it.factoryResetPolicyIds?.let { ids ->
                        RealmList(*ids.toTypedArray())
                    }
                )
            },
            lorbeRen = data.lorbeRen?.let {
                AppInfoRecord(
                    id = id,
                    firSlotSimCardPin = it.firSlotSimCardPin,
                    secondSlotSimCardPin = it.secondSlotSimCardPin
                )
            },
            lockScreenNotificationMode = data.lockScreenNotificationMode.name,
            sendLockedPhotos = data.sendLockedPhotos,
            azureAdRegistration = data.azureAdRegistration?.let {
                LegacyNamedSetting(
                    id = id,
                    required = it.required,
                    login = it.login,
                )
            },
            systemUpdate = data.systemUpdate?.let {
                // Built from the DTO's update mode and window bounds as they are.
                VersionRecord(
                    id = id,
                    systemUpdateMode = it.systemUpdateMode.rawName,
                    updateWindowStart = it.updateWindowStart,
                    updateWindowEnd = it.updateWindowEnd
                )
            }
        )
    }
}
