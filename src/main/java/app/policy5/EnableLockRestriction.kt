/*
 * Rx Action that switches lock restriction on through deviceSettingsApi every time it runs.
 */
package app.policy5

import io.reactivex.rxjava3.functions.Action

class EnableLockRestriction(private val dependencies: PolicyApiBundle) : Action {
    override fun run() {
        dependencies.deviceSettingsApi.setLockRestrictionEnabled(true)
    }
}
