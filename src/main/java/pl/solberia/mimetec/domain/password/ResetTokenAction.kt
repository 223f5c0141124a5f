/*
 * Resets the admin API's password token when run as an Rx action.
 */
package pl.solberia.mimetec.domain.password

import io.reactivex.rxjava3.functions.Action

class ResetTokenAction(private val owner: AbstractPasswordChange) : Action {
    override fun run() {
        owner.adminApi.passwordToken().reset()
    }
}
