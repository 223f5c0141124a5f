/*
 * Common contract of five policy setters; each implementation in this package decides which of
 * them take effect and how.
 */
package device.policy

import pl.solberia.mimetec.core.shared.common.data.model.policy.RuntimePermissionsMode

interface PermissionsPolicy {

    fun setRuntimePermissionsMode(mode: RuntimePermissionsMode)

    fun setUninstallEnabled(enabled: Boolean)

    fun setAppInstallEnabled(enabled: Boolean)

    fun setWorkProfilePolicy(enabled: Boolean)

    fun setSystemAppsProtected(enabled: Boolean)
}
