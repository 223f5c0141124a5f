/*
 * Rx Action that clears every stored restriction through the context's repository when it runs.
 */
package pl.solberia.mimetec.domain.application.restriction

import io.reactivex.rxjava3.functions.Action

class ClearRestrictionsAction(private val owner: RestrictionContext) : Action {
    override fun run() {
        owner.appRestrictionRepo.clearRestrictions()
    }
}
