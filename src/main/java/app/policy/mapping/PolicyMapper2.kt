package app.policy.mapping

import app.model.SnapshotEntry
import app.model.toSystemUpdatePolicy

import app.policy.PasswordPolicyDto
import app.policy.PolicyDto
import app.policy.SecurityPolicyDto
import app.policy.ContainerPasswordPolicyDto
import app.policy.ApplicationsPolicyDto
import app.policy.FunctionalityPolicyDto
import app.policy.CopePolicyDto
import app.policy.SpecialTypePolicyDto
import app.policy.AlwaysOnVpnPolicyDto
import app.policy.AzureAdRegistrationDto
import app.policy.DeactivationPolicyDto
import app.policy.FactoryResetPolicyDto
import app.policy.LocationPolicyDto
import app.policy.NotificationPolicyDto
import app.policy.LorbeRenPolicyDto

import app.policy4.toPolicy

import pl.solberia.mimetec.core.shared.common.data.model.policy.LocationStatePolicy
import pl.solberia.mimetec.core.shared.common.data.model.policy.LockScreenNotificationMode
import pl.solberia.mimetec.core.shared.common.data.model.policy.NonGooglePlayApplicationInstallSource
import pl.solberia.mimetec.core.shared.common.data.model.policy.RuntimePermissionsMode
import pl.solberia.mimetec.data.policy.gson.GsonPolicyData

/**
 * Holds the seven section mappers that the conversions use. applicationsMapper is used only by
 * toRealm. locationMapper and notificationMapper serve only as receiver scopes in fromGson and as
 * mappers in toRealm. copeMapper supplies its own nested password, functionality and security
 * mappers for the COPE section, so COPE data can be mapped differently from the main sections.
 */
class PolicyMapper2(
    val passwordMapper: PasswordPolicyMapper,
    val applicationsMapper: RuntimePermissionsMapper,
    val functionalityMapper: FunctionalityMapper,
    val securityMapper: SecurityPolicyMapper,
    val notificationMapper: WrapperMapper,
    val locationMapper: StatusMapper,
    val copeMapper: PolicyMapper
) {

    /**
     * Uses passwordMapper for the password profile and securityMapper.inactivePolicyMapper for the
     * security's linkE value; every other section is built inline. A nested record that is present
     * but has a null field marked with !! throws NullPointerException. This covers ref3's
     * packageName, uninstallEnabled and labels, linkC.tagged, recordRef.name, and
     * metadata.lastError and errorMessage. The valueOf calls on textA, textC and errorMessage
     * throw IllegalArgumentException for a name that matches no constant. A priority code outside
     * the ordinals does not throw: with code 1 the mode is the second entry, and with a code past
     * the last ordinal the mode is null.
     */
    fun toDomain(data: SnapshotEntry): PolicyDto {
        // Password is always mapped, and every other DTO part is null when its stored section is
        // null. The FunctionalityPolicyDto and SecurityPolicyDto calls pass their arguments by
        // position. If the DTO parameters are reordered among same-typed fields, values shift
        // silently. The COPE section fills only the positions it stores and passes null for the
        // rest. It also passes an empty list, not null, for the functionality list. Its
        // lock-screen mode is fixed at NONE, while the main section defaults to ALL when textC is
        // null.
        return PolicyDto(
            password = with(passwordMapper) { data.profile.toPolicyData() },
            containerPassword = data.header?.let { headerData ->
                ContainerPasswordPolicyDto(
                    type = headerData.firstCount,
                    length = headerData.secondCount,
                    numericChars = headerData.thirdCount,
                    smallChars = headerData.fourthCount,
                    largeChars = headerData.fifthCount,
                    specialChars = headerData.sixthCount,
                    unlockAttempts = headerData.seventhCount,
                    savedPasswords = headerData.eighthCount,
                    validity = headerData.ninthCount,
                    fingerprint = headerData.enabledFlag,
                    iris = headerData.verifiedFlag,
                    faceId = headerData.completeFlag
                )
            },
            applicationsPolicy = data.settings?.let { settings ->
                ApplicationsPolicyDto(
                    requireAppVerification = settings.muted,
                    allowBackup = settings.shared,
                    // The stored value is the ordinal of the permission mode
                    permissionRuntime = settings.priority?.let { code ->
                        RuntimePermissionsMode.entries.firstOrNull { it.ordinal == code.toInt() }
                    },
                    allowUninstallApps = settings.synced,
                    personalAppsSuspended = settings.deleted
                )
            },
            functionality = data.sync?.let { config ->
                FunctionalityPolicyDto(
                    config.flag1,
                    config.flag2,
                    config.flag3,
                    config.flag4,
                    config.flag6,
                    config.flag7,
                    config.flag8,
                    config.flag9,
                    config.flag10,
                    config.ref1?.let { ref ->
                        SpecialTypePolicyDto(ref.packages, ref.title)
                    },
                    config.ref2?.let { ref ->
                        SpecialTypePolicyDto(ref.packages, ref.title)
                    },
                    config.text1,
                    config.flag22,
                    config.flag26,
                    config.text3,
                    config.flag27,
                    config.flag28,
                    config.flag29,
                    config.flag30,
                    config.flag31,
                    config.flag32,
                    config.flag33,
                    config.flag34,
                    config.flag35,
                    config.flag36,
                    config.flag37,
                    config.flag38,
                    config.flag39,
                    config.count1,
                    config.items1?.toList(),
                    config.ref3?.let { ref ->
                        AlwaysOnVpnPolicyDto(
                            packageName = ref.packageName!!,
                            lockdown = ref.uninstallEnabled!!,
                            lockdownAllowlist = ref.labels!!.toList()
                        )
                    },
                    config.flag40
                )
            },
            security = data.snapshotPolicy?.let { model ->
                SecurityPolicyDto(
                    model.flagA,
                    model.flagB,
                    model.textA?.let { NonGooglePlayApplicationInstallSource.valueOf(it) },
                    model.flagC,
                    model.flagD,
                    model.flagE,
                    model.flagF,
                    model.flagG,
                    model.flagH,
                    model.flagI,
                    model.flagJ,
                    model.flagK,
                    model.flagL,
                    model.flagM,
                    securityMapper.inactivePolicyMapper.toDomain(model.linkE),
                    model.longA,
                    model.flagN,
                    model.flagO,
                    model.flagP,
                    model.flagQ,
                    model.flagR,
                    model.flagS,
                    model.flagT,
                    model.flagU,
                    model.flagV,
                    model.flagW,
                    model.flagX,
                    model.textB,
                    model.linkC?.let { policy ->
                        val enabled = policy.tagged!!
                        // When linkC is present its tagged value must be non-null. A null tags
                        // list stays a null ids value rather than an empty list.
                        FactoryResetPolicyDto(ids = policy.tags?.toList(), allow = enabled)
                    },
                    model.longB,
                    model.listA?.let { pinning ->
                        LorbeRenPolicyDto(pinning.name, pinning.label)
                    },
                    model.textC?.let { LockScreenNotificationMode.valueOf(it) }
                        ?: LockScreenNotificationMode.ALL,
                    model.flagY,
                    model.linkA?.let { registration ->
                        AzureAdRegistrationDto(registration.active ?: false, registration.label)
                    },
                    model.linkJ?.toSystemUpdatePolicy()
                )
            },
            notification = data.recordSet?.let { set ->
                NotificationPolicyDto(
                    deactivation = set.recordRef?.let { ref ->
                        DeactivationPolicyDto(message = ref.name!!)
                    }
                )
            },
            location = data.metadata?.let { meta ->
                LocationPolicyDto(
                    mode = meta.lastError!!,
                    state = LocationStatePolicy.valueOf(meta.errorMessage!!)
                )
            },
            cope = data.extra?.let { extra ->
                CopePolicyDto(
                    applicationsPolicy = extra.kindRef?.let { apps ->
                        ApplicationsPolicyDto(
                            requireAppVerification = null,
                            allowBackup = null,
                            permissionRuntime = null,
                            allowUninstallApps = null,
                            personalAppsSuspended = apps.personalAppsSuspended
                        )
                    },
                    functionality = extra.detailRef?.let { config ->
                        FunctionalityPolicyDto(
                            config.flagOne, config.flagTwo, null, null, null, null, null, null,
                            config.flagThree, null, null, null, config.flagFour, config.flagFive,
                            null, null, null, null, null, config.flagSix, config.flagSeven, null,
                            config.flagEight, config.flagNine, config.flagTen,
                            config.flagEleven, config.flagTwelve, config.flagThirteen,
                            config.level, emptyList<String>(), null, null
                        )
                    },
                    security = extra.extraRef?.let { model ->
                        SecurityPolicyDto(
                            null, null, null, null, model.ruleEnabled, null, model.ruleNotify, null,
                            model.ruleStrict, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null,
                            LockScreenNotificationMode.NONE, null, null,
                            model.ruleTarget?.toSystemUpdatePolicy()
                        )
                    },
                    password = extra.metaRef?.let { profile ->
                        PasswordPolicyDto(
                            null, null, null, null, null, null, null, null, null, null, null, null,
                            profile.text, null
                        )
                    }
                )
            }
        )
    }

    /**
     * Password is always mapped, and security is handed to securityMapper.toSecurityPolicy with no
     * null check here. The other sections are mapped only when present. Location is the one
     * section with a cross-section fallback: it can come from functionality.locationMode even when
     * the location section is missing. COPE sections go through copeMapper's nested mappers,
     * except applications, which uses the same toPolicy extension as the main section.
     */
    fun fromGson(gsonPolicyData: GsonPolicyData): PolicyDto =
        PolicyDto(
            password = with(passwordMapper) { gsonPolicyData.password.fromGson() },
            containerPassword = gsonPolicyData.containerPassword?.let { g ->
                val qualities = PasswordPolicyMapper.toQualityFlags(g.type, g.forceComplexPin)
                // qualities is computed once, from type and forceComplexPin, and is then reused.
                // It sets the stored type and also feeds the validity parsing and the three
                // biometric flags. Those four values therefore depend on the quality result, not
                // just on the raw payload fields.
                ContainerPasswordPolicyDto(
                    type = qualities,
                    length = g.length,
                    numericChars = g.numericChars,
                    smallChars = g.smallChars,
                    largeChars = g.largeChars,
                    specialChars = g.specialChars,
                    unlockAttempts = g.unlockAttempts,
                    savedPasswords = g.savedPasswords,
                    validity = PasswordPolicyMapper.parseDays(qualities, g.validity),
                    fingerprint = PasswordPolicyMapper.resolveFlag(qualities, g.fingerprint),
                    iris = PasswordPolicyMapper.resolveFlag(qualities, g.iris),
                    faceId = PasswordPolicyMapper.resolveFlag(qualities, g.faceId)
                )
            },
            applicationsPolicy = gsonPolicyData.applications?.let { gsonApps ->
                gsonApps.toPolicy()
            },
            functionality = gsonPolicyData.functionality?.let { gsonFunc ->
                with(functionalityMapper) { gsonFunc.fromGson() }
            },
            security = securityMapper.toSecurityPolicy(gsonPolicyData.security),
            notification = gsonPolicyData.notification?.let { gsonNotification ->
                with(notificationMapper) {
                    // The with(notificationMapper) block only supplies a receiver scope, and the
                    // DTO is built directly inside it. The deactivation message is passed through
                    // as is, and a missing deactivation object leaves deactivation null.
                    NotificationPolicyDto(
                        deactivation = gsonNotification.deactivation?.let { gsonDeactivation ->
                            DeactivationPolicyDto(gsonDeactivation.message)
                        }
                    )
                }
            },
            location = gsonPolicyData.location?.let { gsonLoc ->
                LocationPolicyDto(
                    mode = with(locationMapper) {
                        // An explicit locationMode in the location section wins, and only when it
                        // is null does the functionality's locationMode get converted with toInt.
                        // If both are null the mode is null. The state match is exact and
                        // case-sensitive: "disabled" and "enforced" map to their constants. Any
                        // other text, such as "Disabled" or a null state, becomes
                        // LOCATION_USER_CHOICE.
                        gsonLoc.locationMode
                            ?: gsonPolicyData.functionality?.locationMode?.toInt()
                    },
                    state = when (gsonLoc.locationState) {
                        "disabled" -> LocationStatePolicy.LOCATION_DISABLED
                        "enforced" -> LocationStatePolicy.LOCATION_ENFORCED
                        else -> LocationStatePolicy.LOCATION_USER_CHOICE
                    }
                )
            // Without a location section, the functionality's location mode is used with user choice
            } ?: gsonPolicyData.functionality?.locationMode?.toInt()?.let { mode ->
                LocationPolicyDto(
                    mode = mode,
                    state = LocationStatePolicy.LOCATION_USER_CHOICE
                )
            },
            cope = gsonPolicyData.cope?.let { gsonCope ->
                CopePolicyDto(
                    applicationsPolicy = gsonCope.applications?.let { copeApps ->
                        copeApps.toPolicy()
                    },
                    functionality = gsonCope.functionality?.let { gsonFunc ->
                        with(copeMapper.functionalityMapper) { gsonFunc.fromGson() }
                    },
                    security = gsonCope.security?.let { copeSecurity ->
                        copeMapper.securityMapper.toSecurityPolicy(copeSecurity)
                    },
                    password = gsonCope.password?.let { copePassword ->
                        with(copeMapper.passwordMapper) { copePassword.fromGson() }
                    }
                )
            }
        )

    fun toRealm(data: PolicyDto, userId: Int): SnapshotEntry =
        SnapshotEntry(
            version = userId,
            profile = with(passwordMapper) { data.password.toEntity(userId) },
            header = data.containerPassword?.let { settings -> passwordMapper.toModel(settings, userId) },
            settings = data.applicationsPolicy?.let { policy -> with(applicationsMapper) { policy.toModel(userId) } },
            sync = data.functionality?.let { settings -> functionalityMapper.toModel(settings, userId) },
            snapshotPolicy = data.security?.let { settings -> securityMapper.toDeviceSettingsRecord(settings, userId) },
            recordSet = with(notificationMapper) { data.notification.toModel(userId) },
            metadata = with(locationMapper) { data.location.toModel(userId) },
            extra = with(copeMapper) { data.cope.toModel(userId) }
        )
}
