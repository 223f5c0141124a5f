/*
 * Implements LocationPolicyHandler over a Knox facade, and offers a static helper that walks the
 * packages an AppListControl reports and sets each one to the same enabled flag.
 */
package devicepolicy.location

import app.knox.AppListControl
import app.knox.KnoxFacade
import pl.solberia.mimetec.core.shared.common.data.model.policy.LocationStatePolicy

class KnoxLocationPolicyController(
    private val knoxApi: KnoxFacade
) : LocationPolicyHandler {

    override fun enforceOwnerLocation() {
    }

    override fun applyLocationState(state: LocationStatePolicy) {
    }

    companion object {
        // Applies the same flag to every entry of the control.
        @JvmStatic
        fun setAllEnabled(control: AppListControl, enabled: Boolean) {
            // An empty package list leaves the control untouched.
            for (name in control.getPackages()) {
                control.setPackageState(name, enabled)
            }
        }
    }
}
