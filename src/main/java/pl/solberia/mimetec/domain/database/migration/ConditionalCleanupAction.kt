/*
 * Clears the Knox feature toggles during migration 4, but only when Knox reports that it is
 * activated; otherwise it does nothing.
 */
package pl.solberia.mimetec.domain.database.migration

import io.reactivex.rxjava3.functions.Action

class ConditionalCleanupAction(
    private val deps: MigrationDependencies2
) : Action {
    override fun run() {
        if (deps.knoxApi.isActivated()) {
            deps.knoxApi.getFeatureToggles().clear()
        }
    }
}
