/*
 * Passes one status to repo.saveUnsentStatus, run by SendPasswordStatus after a successful send.
 */
package pl.solberia.mimetec.domain.password.status

import io.reactivex.rxjava3.functions.Action

class SaveStatusAction(private val owner: SendPasswordStatus, private val status: PasswordStatusData) : Action {
    override fun run() = owner.repo.saveUnsentStatus(status)
}
