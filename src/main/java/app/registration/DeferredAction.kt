/*
 * Supplies a Completable that registers the token only if some admin is active when get runs.
 */
package app.registration

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier

class DeferredAction(
    private val context: RegistrationContext,
    private val token: String
) : Supplier<Completable?> {

    override fun get(): Completable? {
        if (!context.adminApi.isAnyAdminActive) {
            // No active admin: finish at once, nothing is sent.
            return Completable.complete()
        }
        return context.tokenSender.registerToken(token)
    }
}
