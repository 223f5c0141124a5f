/*
 * Drives uninstall and system-app protection through the Knox facade and ignores the other three
 * settings.
 */
package device.policy

import app.knox.KnoxFacade
import pl.solberia.mimetec.core.shared.common.data.model.policy.RuntimePermissionsMode

class KnoxPermissionsPolicy(
    private val knoxApi: KnoxFacade
) : PermissionsPolicy {
    override fun setRuntimePermissionsMode(mode: RuntimePermissionsMode) {
    }

    override fun setUninstallEnabled(enabled: Boolean) {
        // require turns a false result from the facade into an IllegalArgumentException, so a
        // rejected change fails the caller instead of passing silently.
        require(knoxApi.getRestrictions().setGlobalState(enabled))
    }

    override fun setAppInstallEnabled(enabled: Boolean) {
    }

    override fun setWorkProfilePolicy(enabled: Boolean) {
    }

    override fun setSystemAppsProtected(enabled: Boolean) {
        require(knoxApi.getFeatureToggles().setSystemAppsProtected(enabled))
    }
}
