/*
 * Adapts the expiry check into an Rx Action that PasswordFlowMapper runs.
 */
package pl.solberia.mimetec.domain.password

import io.reactivex.rxjava3.functions.Action

class PasswordFlowAction(
    private val flow: PasswordFlow
) : Action {
    override fun run() {
        flow.handlePasswordExpiring.checkExpiry()
    }
}
