/*
 * Wraps CloudMessagingSupplier, built from the password-attempts dependencies, in
 * Completable.defer, so that supplier runs at each subscription.
 */
package pl.solberia.mimetec.domain.pelletia

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.domain.cmd.cloudmessaging.CloudMessagingSupplier

class PasswordAttemptsSupplier(val owner: PelleTiaDependencies2) : Supplier<Completable> {

    override fun get(): Completable {
        return Completable.defer(CloudMessagingSupplier(1, owner.handleOnPasswordAttempts))
    }
}
