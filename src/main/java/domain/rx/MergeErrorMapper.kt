/*
 * Turns any error from a merged Completable into a failed Completable that carries a
 * MergeInArrayException. The exception is built from formatErrors output and the original
 * throwable.
 */
package domain.rx

import app.error.ThrowableUtils.formatErrors
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.core.shared.common.tool.rx.MergeInArrayException

class MergeErrorMapper<T, R> : Function<Throwable, Completable> {
    override fun apply(throwable: Throwable): Completable {
        val errors = formatErrors(throwable)
        return Completable.error(
            MergeInArrayException(
                errors,
                throwable
            )
        )
    }

    companion object {
		/**
		 * One shared instance serves onErrorResume, since apply reads no fields.
		 */
		val instance: MergeErrorMapper<Any, Any> = MergeErrorMapper<Any, Any>()
    }
}
