/*
 * Provides an Rx Action whose body is chosen by an integer. Index 0 clears restrictions through a
 * DelRestrictionProfile's repo, and any other index restores app installation policies through an
 * OnMdmUpdatedHandler.
 */
package pl.solberia.mimetec.domain.application.restriction.del

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.domain.obtetec.OnMdmUpdatedHandler

// Shared action: [index] selects which owner's work runs.
class RestrictionAction(
    private val index: Int,
    input: Any
) : Action {

    private val input: Any = input

    override fun run() {
        when (index) {
            // Input must match the index, or the cast throws ClassCastException.
            0 -> (input as DelRestrictionProfile).repo.clearRestrictions()
            else -> (input as OnMdmUpdatedHandler).restoreAppInstallationPolicies.restorePolicies()
        }
    }
}
