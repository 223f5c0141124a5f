package pl.solberia.mimetec.domain.pelletia

import app.policy.PelleTiaPolicyDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.domain.cmd.cloudmessaging.CloudMessagingSupplier

/**
 * Applies the lost-mode part of a password policy. A null policy leaves everything as it is. A
 * policy is stored, then the failed-password check runs at once, so a limit already reached turns
 * lost mode on.
 */
class PelleTiaCompletableSupplier(
    private val policy: PelleTiaPolicyDto?,
    private val context: PasswordAttemptContext
) : Supplier<Completable> {

    override fun get(): Completable {
        val policy = policy ?: return Completable.complete()
        return Completable.fromAction { context.repo.setStatus(policy) }
            .andThen(Completable.defer(CloudMessagingSupplier(1, context.handleOnPasswordAttempts)))
    }
}
