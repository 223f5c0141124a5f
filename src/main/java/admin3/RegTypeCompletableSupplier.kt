/*
 * Chooses the work the registration flow runs for the current registration type, and the choice is
 * made when the flow is subscribed. For AFW_BYOD and AFW_DEVICE_OWNER, PasswordTokenActiveCallable
 * computes a Boolean, and StatusCompletableMapper turns it into the visibility event and the
 * status send. Any other type completes at once and does nothing.
 */
package admin3

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable
import io.sentry.PasswordTokenActiveCallable
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType

class RegTypeCompletableSupplier(private val registrationFlow: RegistrationFlow) : Supplier<Completable> {

    override fun get(): Completable {
        return registrationFlow.regTypeProvider.repo.getRegType().let {
            when (it) {
                // Only these two types do work; every other value falls to Completable.complete().
                RegType.AFW_BYOD, RegType.AFW_DEVICE_OWNER -> {
                    // The source emits a Boolean that StatusCompletableMapper turns into the follow-up work
                    SingleFlatMapCompletable(
                        SingleFromCallable(PasswordTokenActiveCallable(3, registrationFlow)),
                        StatusCompletableMapper(registrationFlow),
                    )
                }
                else -> Completable.complete()
            }
        }
    }

}
