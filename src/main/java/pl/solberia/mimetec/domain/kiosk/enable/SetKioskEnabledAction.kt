/*
 * Writes the given flag to the repository: true from EnableKioskOnData, false from
 * DisableKioskOnError.
 */
package pl.solberia.mimetec.domain.kiosk.enable

import io.reactivex.rxjava3.functions.Action

class SetKioskEnabledAction(private val owner: EnableKioskProfile, private val enabled: Boolean) : Action {
    override fun run() {
        owner.repo.setEnabled(enabled)
    }
}
