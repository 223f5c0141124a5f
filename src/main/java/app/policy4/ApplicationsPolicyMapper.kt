/*
 * Maps Gson applications policy data to ApplicationsPolicyDto, passing most fields through
 * unchanged.
 */
package app.policy4

import app.policy.ApplicationsPolicyDto
import pl.solberia.mimetec.core.shared.common.data.model.policy.RuntimePermissionsMode
import pl.solberia.mimetec.data.policy.gson.GsonApplicationsPolicyData

/**
 * allowUninstallApps defaults to true when absent, and the runtime permission string is matched
 * exactly.
 */
fun GsonApplicationsPolicyData.toPolicy() = ApplicationsPolicyDto(
    requireAppVerification = requireAppVerification,
    allowBackup = allowBackup,
    permissionRuntime = when (permissionRuntime) {
        // Only null stays null. Any other unmatched value, for example "AUTO_GRANT" in upper case,
        // becomes PROMPT.
        null -> null
        "auto_grant" -> RuntimePermissionsMode.AUTO_GRANT
        "auto_deny" -> RuntimePermissionsMode.AUTO_DENY
        else -> RuntimePermissionsMode.PROMPT
    },
    allowUninstallApps = allowUninstallApps ?: true,
    personalAppsSuspended = personalAppsSuspended
)
