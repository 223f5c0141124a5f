/*
 * Saves one status entry through the verifier's repo when run as an Rx action.
 */
package pl.solberia.mimetec.domain.password.status

import io.reactivex.rxjava3.functions.Action

class StoreStatusAction(private val owner: PasswordStatusVerifier, private val status: PasswordStatusData) : Action {
    override fun run() {
        owner.repo.saveStatus(status)
    }
}
