/*
 * Final mapper in the PritaLioLocalGateway chain, applied by PasswordTokenMapper to the result of
 * a3_2.
 */
package app.pritalio

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import pl.solberia.mimetec.domain.enroll.CompletionRunnable as DispatchRunnable
import pl.solberia.mimetec.domain.exception.PritaLioFailException

internal class PritaLioDomainMapper(
    private val owner: PritaLioLocalGateway
) : Function<Boolean, Completable> {
    /**
     * Only a true result reaches DispatchRunnable on the owner; false fails with
     * PritaLioFailException.
     */
    override fun apply(result: Boolean): Completable =
        when {
            // CompletableFromAction runs DispatchRunnable kind 1 only on subscription and
            // completes when it returns. An exception it throws becomes the error instead.
            result -> CompletableFromAction(DispatchRunnable(1, owner))
            else -> Completable.error(PritaLioFailException())
        }
}
