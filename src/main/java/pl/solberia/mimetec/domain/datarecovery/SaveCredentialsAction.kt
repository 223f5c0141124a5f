/*
 * Action that saves the given credentials through the owner's credentialsRepo;
 * CredentialsRecoveryMapper wraps it, so the save waits for subscription.
 */
package pl.solberia.mimetec.domain.datarecovery

import app.auth2.CredentialsDto as CredentialsDto2
import io.reactivex.rxjava3.functions.Action

/**
 *  Part of [OnDatabaseRecovered]
 */
class SaveCredentialsAction(
        val owner: OnDatabaseRecovered,
        val credentials: CredentialsDto2
) : Action {
    override fun run() {
        owner.credentialsRepo.saveCredentials(credentials)
    }
}
