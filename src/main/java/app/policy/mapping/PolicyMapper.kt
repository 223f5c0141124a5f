package app.policy.mapping

import app.model.LegacyCompositeRecord
import app.model.LegacyFeatureFlags
import app.model.LegacyRuleRecord
import app.model.LegacyTextRecord
import app.model.LegacyToggleRecord
import app.model.VersionRecord
import app.policy.CopePolicyDto

/**
 * The COPE section: its own functionality, security and password mappers for the server's form,
 * and the few fields that the COPE records keep when stored.
 */
class PolicyMapper(
    val functionalityMapper: FunctionalityMapper,
    val securityMapper: SecurityPolicyMapper,
    val passwordMapper: PasswordPolicyMapper
) {

    fun CopePolicyDto?.toModel(id: Int): LegacyCompositeRecord? = this?.let { cope ->
        LegacyCompositeRecord(
            id,
            cope.applicationsPolicy?.let { LegacyToggleRecord(id, it.personalAppsSuspended) },
            cope.functionality?.let {
                LegacyFeatureFlags(
                    id, it.allowConfigureMobileNetworks, it.allowTetheringHotspotConfiguration, it.allowUseBluetooth,
                    it.allowDateTimeChange, it.allowAddWifiConnections, it.allowAirplaneMode, it.allowCamera,
                    it.allowAllInputMethods, it.allowBluetoothSharing, it.allowCellBroadcasts,
                    it.allowPrivateDnsConfiguration, it.allowContentCapture, it.allowContentSuggestions,
                    it.managedProfileMaximumTimeOff
                )
            },
            cope.security?.let {
                LegacyRuleRecord(id, it.allowScreenshots, it.allowDevelopmentOptions, it.allowAddRemoveAccounts,
                    it.systemUpdate?.let { update -> VersionRecord(id, update.systemUpdateMode.rawName, update.updateWindowStart, update.updateWindowEnd) })
            },
            cope.password?.let { LegacyTextRecord(id, it.lockScreenMessage) }
        )
    }
}
