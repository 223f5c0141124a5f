/*
 * Returns CompletableCreate operations to remove all accounts or ensure an environment for a
 * token.
 */
package app.devicecontrol

import io.reactivex.rxjava3.internal.operators.completable.CompletableCreate

interface CompletableFactory {

    fun removeAllAccounts(): CompletableCreate

    fun ensureEnvironment(token: String): CompletableCreate

}
