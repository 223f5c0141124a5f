/*
 * An Rx action that stores the given enabled flag through the repository's setLastSafe.
 */
package admin3

import io.reactivex.rxjava3.functions.Action

class SaveStatusAction(private val statusUpdate: PasswordStatusController, private val enabled: Boolean) : Action {

    override fun run() {
        statusUpdate.repo.setLastSafe(enabled)
    }

}
