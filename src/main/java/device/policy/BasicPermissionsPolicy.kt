/*
 * Acts only on the work-profile setting, which it forwards to the admin API; every other setter is
 * a no-op.
 */
package device.policy

import pl.solberia.mimetec.core.shared.common.data.model.policy.RuntimePermissionsMode
import pl.solberia.mimetec.domain.api.AdminApi

class BasicPermissionsPolicy(
    private val adminApi: AdminApi
) : PermissionsPolicy {
    override fun setRuntimePermissionsMode(mode: RuntimePermissionsMode) {
    }

    override fun setUninstallEnabled(enabled: Boolean) {
    }

    override fun setAppInstallEnabled(enabled: Boolean) {
    }

    override fun setWorkProfilePolicy(enabled: Boolean) {
        // The flag passes straight through, so true asks for personal apps to be suspended.
        adminApi.setPersonalAppsSuspended(enabled)
    }

    override fun setSystemAppsProtected(enabled: Boolean) {
    }
}
