/*
 * Maps recovered credentials to a Completable that saves them through SaveCredentialsAction;
 * Completable.fromAction delays the save until subscription and reports a thrown exception as an
 * error.
 */
package pl.solberia.mimetec.domain.datarecovery

import app.auth2.CredentialsDto as CredentialsDto2
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

/**
 *  Part of [OnDatabaseRecovered]
 */
class CredentialsRecoveryMapper(
        val owner: OnDatabaseRecovered
) : Function<CredentialsDto2, Completable> {
    override fun apply(it: CredentialsDto2): Completable {
        return Completable.fromAction(SaveCredentialsAction(owner, it))
    }
}
