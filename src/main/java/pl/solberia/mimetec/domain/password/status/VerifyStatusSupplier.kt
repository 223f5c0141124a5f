/*
 * Reads the keyguard flag at subscription and verifies with it as the current safe value. An
 * enabled keyguard counts as safe.
 */
package pl.solberia.mimetec.domain.password.status

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier

class VerifyStatusSupplier(private val owner: PasswordStatusVerifier) : Supplier<Completable> {
    override fun get(): Completable =
        if (owner.keyguardApi.isEnabled) Completable.defer(VerifyStatusDeferred(owner, true))
        else Completable.defer(VerifyStatusDeferred(owner, false))
}
