/*
 * Converts security policy data in two steps. toSecurityPolicy turns parsed Gson data into a
 * SecurityPolicyDto, filling defaults, converting minutes to milliseconds and translating string
 * codes into enums. toDeviceSettingsRecord turns such a DTO into a DeviceSettingsRecord for Realm,
 * whose generic field names carry the policy values. The id given to it becomes the record's
 * primary key and also the id of every nested record it builds, tying them to one row.
 */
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
    val inactivePolicyMapper: AccountMapper,
    private val factoryResetMapper: FactoryResetMapper,
    private val calendarApi: DateTimeFormatter
) {

    /**
     * Mapuje `GsonSecurityPolicyData?` → [SecurityPolicyDto]. Dla `null` zwraca `null`.
     */
    fun toSecurityPolicy(data: GsonSecurityPolicyData?): SecurityPolicyDto? {
        // A missing policy gives a null DTO, so callers must handle that case themselves.
        if (data == null) return null

        // The install source comes from its string code; any other or missing code falls back to
        // allowInstallAppsFromUnknownSources, where true gives PERSONAL, false gives NONE and null
        // stays null. The three contact-sharing flags default to true. autoConnectTimeInMillis
        // uses a positive millisecond value, else minutes times 60000: null and 5 give 300000,
        // null and null give 0. timeToLockInMillis is minutes times 60000. A nested factoryReset
        // wins over the flat factoryResetGoogleIds and allowFactoryReset, with allow defaulting to
        // true in both, so the DTO always has one. Unknown lock-screen codes mean ALL, and a
        // missing inactivity action becomes an empty string.
        return SecurityPolicyDto(
            allowUserDeactivateMdmAgent = data.allowUserDeactivateMdmAgent,
            allowInstallAppsFromUnknownSources = data.allowInstallAppsFromUnknownSources,
            installationOfNonGooglePlayApplications = when (data.installationOfNonGooglePlayApplications) {
                "none" -> NonGooglePlayApplicationInstallSource.NONE
                "personal" -> NonGooglePlayApplicationInstallSource.PERSONAL
                "all" -> NonGooglePlayApplicationInstallSource.ALL
                else -> data.allowInstallAppsFromUnknownSources?.let { allow ->
                    if (allow) NonGooglePlayApplicationInstallSource.PERSONAL
                    else NonGooglePlayApplicationInstallSource.NONE
                }
            },
            allowCopyTextBetweenDeviceAndContainer = data.allowCopyTextBetweenDeviceAndContainer,
            allowScreenshots = data.allowScreenshots,
            allowAddRemoveAccounts = data.allowAddRemoveAccounts,
            allowAddUser = data.allowAddUser,
            allowUsbDebug = data.allowUsbDebug,
            allowDevelopmentOptions = data.allowDevelopmentOptions,
            allowFirmwareRecovery = data.allowFirmwareRecovery,
            allowSafeBootDevice = data.allowSafeBootDevice,
            allowClearAppData = data.allowClearAppData,
            allowAddGoogleAccounts = data.allowAddGoogleAccounts,
            allowDualSim = data.allowDualSim,
            allowSmartLockBluetooth = data.allowSmartLockBluetooth,
            allowSmartLockNfc = data.allowSmartLockNfc,
            allowSmartLockPlaces = data.allowSmartLockPlaces,
            allowSmartLockFace = data.allowSmartLockFace,
            allowSmartLockOnBody = data.allowSmartLockOnBody,
            allowSmartLockVoice = data.allowSmartLockVoice,
            allowUsingSmartLock = data.allowUsingSmartLock,
            allowCrossProfileContactsSearch = data.allowCrossProfileContactsSearch ?: true,
            allowCrossProfileIdentifyCallerId = data.allowCrossProfileIdentifyCallerId ?: true,
            allowShareContactsViaBluetooth = data.allowShareContactsViaBluetooth ?: true,
            // wartość w minutach jest używana, gdy brak dodatniej wartości w milisekundach
            autoConnectTimeInMillis = (data.autoConnectTimeInMillis ?: 0L).takeIf { it > 0L }
                ?: (data.autoConnectTimeInMinutes ?: 0L) * (1000 * 60),
            forceDeviceEncryption = data.forceDeviceEncryption,
            securityPassword = data.securityPassword,
            inactivity = data.inactivity?.let { inactive ->
                InactivePolicyDto(
                    threshold = inactive.threshold,
                    action = inactive.action.orEmpty(),
                    pelleTia = inactive.pelleTia?.let { lost ->
                        PelleTiaInfo(PelleTiaType.INACTIVITY_THRESHOLD_REACHED, lost.message, lost.phoneNumber)
                    }
                )
            },
            factoryReset = data.factoryReset?.let { factoryReset ->
                FactoryResetPolicyDto(
                    ids = factoryReset.ids,
                    allow = factoryReset.allow ?: true
                )

            } ?: FactoryResetPolicyDto(ids = data.factoryResetGoogleIds, allow = data.allowFactoryReset ?: true),
            timeToLockInMillis = (data.timeToLockInMinutes ?: 0L) * (1000 * 60),
            lorbeRen = data.lorbeRen?.let { LorbeRenPolicyDto(it.firstSlotSimCardPin, it.secondSlotSimCardPin) },
            lockScreenNotificationMode = when (data.lockScreenNotificationMode) {
                "none" -> LockScreenNotificationMode.NONE
                "noSensitive" -> LockScreenNotificationMode.NO_SENSITIVE
                else -> LockScreenNotificationMode.ALL
            },
            sendLockedPhotos = data.sendLockedPhotos,
            azureAdRegistration = data.azureAdRegistration?.let {
                // This is built only when the source has an azureAdRegistration block; otherwise
                // the DTO field stays null.
                AzureAdRegistrationDto(
                    required = it.required,
                    login = it.login
                )
            },
            systemUpdate = SystemUpdatePolicyDto(
                systemUpdateMode = SystemUpdatePolicy.fromRawName(data.systemUpdateMode?.systemUpdateMode ?: data.systemUpdate?: ""),
                updateWindowStart = data.systemUpdateMode?.updateWindowStart?.let {
                    // The update mode comes from the nested systemUpdateMode block, else from the
                    // flat systemUpdate string, else from an empty name passed to fromRawName. A
                    // window start that is absent gives 0, and a present one is converted by
                    // DateTimeFormatter.parseMinutes.
                    DateTimeFormatter.parseMinutes(it)
                }?:0,
                updateWindowEnd = data.systemUpdateMode?.updateWindowEnd?.let {
                    // An absent window end defaults to 120, so with neither bound given the window
                    // runs from 0 to 120.
                    DateTimeFormatter.parseMinutes(it)
                }
                    ?:120
            )
        )
    }

    /**
     * Mapuje [SecurityPolicyDto] → Realmowy [DeviceSettingsRecord].
     */
    fun toDeviceSettingsRecord(data: SecurityPolicyDto,id:Int): DeviceSettingsRecord {
        // Each policy value reaches the record only through these named arguments, for example
        // flagE holds allowAddUser and flagF holds allowAddRemoveAccounts, so any reader of the
        // record must use the same pairing. Enums are stored by name: the install source becomes
        // null when the DTO has none, while the lock-screen mode is always set. The inactivity
        // link is created only when the DTO has inactivity: it keeps the same id as actionCode and
        // the threshold as timestamp, with a priority-1 task only when pelleTia is present.
        return DeviceSettingsRecord(
            pk = id,
            flagA = data.allowUserDeactivateMdmAgent,
            flagB = data.allowInstallAppsFromUnknownSources,
            textA = data.installationOfNonGooglePlayApplications?.name,
            flagC = data.allowCopyTextBetweenDeviceAndContainer,
            flagD = data.allowScreenshots,
            flagE = data.allowAddUser,
            flagF = data.allowAddRemoveAccounts,
            flagG = data.allowUsbDebug,
            flagH = data.allowDevelopmentOptions,
            flagI = data.allowFirmwareRecovery,
            flagJ = data.allowSafeBootDevice,
            flagK = data.allowClearAppData,
            flagL = data.allowAddGoogleAccounts,
            flagM = data.allowDualSim,
            longA = data.autoConnectTimeInMillis,
            flagN = data.forceDeviceEncryption,
            flagO = data.allowCrossProfileContactsSearch,
            flagP = data.allowCrossProfileIdentifyCallerId,
            flagQ = data.allowShareContactsViaBluetooth,
            flagR = data.allowSmartLockBluetooth,
            flagS = data.allowSmartLockNfc,
            flagT = data.allowSmartLockPlaces,
            flagU = data.allowSmartLockFace,
            flagV = data.allowSmartLockOnBody,
            flagW = data.allowSmartLockVoice,
            flagX = data.allowUsingSmartLock,
            textB = data.securityPassword,
            linkE = data.inactivity?.let {
                // The lost-mode record keeps the PelleTia message and phone number.
                PendingAction(
                    actionCode = id,
                    timestamp = it.threshold,
                    action = it.action,
                    target = it.pelleTia?.let { lost ->
                        TaskRealmRecord(
                            priority = 1,
                            taskName = lost.message,
                            taskId = lost.phoneNumber
                        )
                    }
                )
            },
            longB = data.timeToLockInMillis,
            linkC = data.factoryReset?.let {
                // Factory reset ids are spread into a new RealmList, and a null id list stays null
                // rather than becoming an empty list.
                LegacyTagRecord(
                    rowId = id,
                    tagged = it.allow,
                    tags = it.ids?.let { ids ->
                        RealmList(*ids.toTypedArray())
                    }
                )
            },
            listA = data.lorbeRen?.let {
                // The two lorbeRen PINs go into name and label of one AppInfoRecord sharing the
                // record's id.
                AppInfoRecord(
                    id = id,
                    name = it.firstSlotSimCardPin,
                    label = it.secondSlotSimCardPin
                )
            },
            textC = data.lockScreenNotificationMode.name,
            flagY = data.sendLockedPhotos,
            linkA = data.azureAdRegistration?.let {
                // required is stored as active and login as label.
                LegacyNamedSetting(
                    rowId = id,
                    active = it.required,
                    label = it.login,
                )
            },
            linkJ = data.systemUpdate?.let {
                // The mode is stored by its raw name, and the window start and end are stored as
                // versionCode and targetVersion. Because toSecurityPolicy always fills
                // systemUpdate, a DTO from it always produces this link.
                VersionRecord(
                    id = id,
                    versionName = it.systemUpdateMode.rawName,
                    versionCode = it.updateWindowStart,
                    targetVersion = it.updateWindowEnd
                )
            }
        )
    }
}
