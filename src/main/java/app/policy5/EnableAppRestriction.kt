/*
 * Rx Action that switches app restriction on through deviceSettingsApi every time it runs.
 */
package app.policy5

import io.reactivex.rxjava3.functions.Action

class EnableAppRestriction(private val dependencies: PolicyApiBundle) : Action {
    override fun run() {
        dependencies.deviceSettingsApi.setAppRestrictionEnabled(true)
    }
}
