/*
 * Action whose kind picks the work. Kind 0 casts target to ApplicationStatusProvider, then clears
 * the install-apps block and allows installs through its restrictions API. Any other kind enables
 * the PolicyApiBundle's device settings. A target of the wrong type throws ClassCastException.
 */
package pl.solberia.mimetec.domain.application

import app.policy5.PolicyApiBundle
import io.reactivex.rxjava3.functions.Action

class ActionRunnable(
    private val kind: Int,
    private val target: Any,
) : Action {
    override fun run() {
        when (kind) {
            0 -> {
                val wrappedContext = target as ApplicationStatusProvider
                    wrappedContext.adminApi.getRestrictionsApi().setInstallAppsBlocked(false)
                    wrappedContext.adminApi.getRestrictionsApi().setInstallAppsAllowed(true)
            }
            else -> {
                val wrappedContext2 = target as PolicyApiBundle
                    wrappedContext2.deviceSettingsApi
                    .setEnabled(true)
            }
        }
    }
}
