/*
 * Holds five optional app-handling policy settings; each nullable field can be left unset on its
 * own.
 */
package app.policy

import pl.solberia.mimetec.core.shared.common.data.model.policy.RuntimePermissionsMode

data class ApplicationsPolicyDto(
    val requireAppVerification: Boolean?,
    val allowBackup: Boolean?,
    val permissionRuntime: RuntimePermissionsMode?,
    val allowUninstallApps: Boolean?,
    val personalAppsSuspended: Boolean?,
)
