/*
 * Runs one of two actions chosen by kind. Kind 0 resets the application manager's state and then
 * blocks the system UI package, and any other kind turns on the feature toggles of the bundle's
 * API.
 */
package pl.solberia.mimetec.domain.application

import io.reactivex.rxjava3.functions.Action
import app.policy5.PolicyApiBundle

class RestartTaskRunnable(private val kind: Int, private val target: Any) : Action {

    override fun run() {
        // kind selects which of the bundled actions runs
        when(kind) {
            0 -> {
                val holder = target as ApplicationsPortHolder2
                val port = holder.applicationsPort
                val state = port.getApplicationState()
                state.reset()
                port.blockPackage("com.android.systemui")
            }
            else -> {
                val bundle = target as PolicyApiBundle
                // Only the toggle calls are guarded, so a wrong target type still throws from the
                // cast above.
                try {
                    val policy = bundle.knoxApi.getFeatureToggles()
                    policy.setEnabled(true)
                } catch (e: Throwable) {
                    // failures are ignored
                }
            }
        }
    }
}
