package app.policy.mapping

import app.model.LegacyPolicyFlags
import app.policy.ApplicationsPolicyDto

/**
 * Stores the applications section as LegacyPolicyFlags; the permission mode is kept as its
 * ordinal.
 */
class RuntimePermissionsMapper {

    fun ApplicationsPolicyDto.toModel(id: Int): LegacyPolicyFlags =
        LegacyPolicyFlags(id, requireAppVerification, allowBackup, permissionRuntime?.ordinal, allowUninstallApps, personalAppsSuspended)
}
