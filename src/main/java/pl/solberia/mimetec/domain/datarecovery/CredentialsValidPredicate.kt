/*
 * Stateless filter for OnDatabaseRecovered that keeps credentials only when
 * CredentialsCheck.isComplete accepts them; rejected credentials lead to
 * CredentialsIncompleteException.
 */
package pl.solberia.mimetec.domain.datarecovery

import app.auth2.CredentialsDto as CredentialsDto2
import app.auth2.CredentialsCheck
import io.reactivex.rxjava3.functions.Predicate

/**
 *  Part of [OnDatabaseRecovered]
 */
object CredentialsValidPredicate : Predicate<CredentialsDto2> {
    override fun test(it: CredentialsDto2): Boolean = CredentialsCheck.isComplete(it)
}
