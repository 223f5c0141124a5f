/*
 * Builds a Completable that first allows adding accounts through the admin API and then removes
 * all accounts through the work account API.
 */
package pl.solberia.mimetec.domain.afw.account

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.operators.completable.CompletableAndThenCompletable
import app.devicecontrol.CompletableFactory as WorkAccountApi
import domain.rx.andThenCompletable
import pl.solberia.mimetec.domain.api.AdminApi

class RemoveWorkAccount(
    val adminApi: AdminApi,
    val workAccountApi : WorkAccountApi
) {
    /**
     * setAllowAddingAccounts runs only on subscription, inside fromAction, so an exception it
     * throws becomes an error signal of the returned Completable.
     */
    fun removeAccount(): Completable {
        return Completable
            .fromAction { adminApi.setAllowAddingAccounts(true) }
            .andThenCompletable { workAccountApi.removeAllAccounts() }
    }
}
