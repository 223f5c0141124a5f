/*
 * Picks a token registration path from the registration type, read on every get call: AFW_BYOD
 * defers, NOT_REGISTERED sends nothing.
 */
package app.registration

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType

class DeferredRegistration(
    private val context: RegistrationContext,
    private val token: String
) : Supplier<Completable?> {

    override fun get(): Completable? {
        val regType = context.regTypeProvider.repo.getRegistrationType()
        return when(regType) {
            // Defer postpones DeferredAction's admin check until subscription time.
            RegType.AFW_BYOD -> Completable.defer(DeferredAction(context, token))
            RegType.NOT_REGISTERED -> Completable.complete()
            else -> context.tokenSender.registerToken(token)
        }
    }
}
