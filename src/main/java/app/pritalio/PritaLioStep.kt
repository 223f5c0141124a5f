/*
 * Maps a Boolean to a Completable for PritaLioLocalGateway. That class is imported here under the
 * alias PritaLioGateway and is not the PritaLioGateway class of this package.
 */
package app.pritalio

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import pl.solberia.mimetec.domain.enroll.CompletionRunnable
import pl.solberia.mimetec.domain.exception.PritaLioFailException
import app.pritalio.PritaLioLocalGateway as PritaLioGateway

internal class PritaLioStep(private val service: PritaLioGateway) :
    Function<Boolean, Completable> {
    /**
     * False fails at once with PritaLioFailException; true hands CompletionRunnable over the
     * service to CompletableFromAction.
     */
    override fun apply(allow: Boolean): Completable = when {
        // CompletionRunnable kind 1 runs only when the Completable is subscribed. If it throws, an
        // error goes downstream instead of completion.
        allow -> CompletableFromAction(CompletionRunnable(1, service))
        else -> Completable.error(PritaLioFailException())
    }
}
