package app.pritalio

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction as f_2
import pl.solberia.mimetec.domain.enroll.CompletionRunnable
import pl.solberia.mimetec.domain.exception.PritaLioFailException
import app.pritalio.PritaLioLocalGateway as PritaLioGateway

internal class PritaLioStep(private val service: PritaLioGateway) :
    Function<Boolean, Completable> {
    /**
     * False fails at once with PritaLioFailException; true hands CompletionRunnable over the
     * service to f_2.
     */
    override fun apply(allow: Boolean): Completable = when {
        allow -> f_2(CompletionRunnable(1, service))
        else -> Completable.error(PritaLioFailException())
    }
}
