/*
 * Converts a failure into a successful TaskOptions result that carries the throwable's message.
 * The result is built only when the supplier is called.
 */
package pl.solberia.mimetec.domain.kiosk

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.domain.exception.StayOnWhilePluggedInException
import domain.task.result.TaskOptions

internal class ErrorStatusSupplier(private val throwable: Throwable) :
        Supplier<SingleSource<TaskOptions>> {

    override fun get(): SingleSource<TaskOptions> {
        // Any StayOnWhilePluggedInException, subclasses included, gets true as the second
        // argument, and every other throwable gets false. The first argument is always true, and
        // the message may be null.
        return when (throwable) {
            is StayOnWhilePluggedInException -> Single.just(TaskOptions(
                    true,
                    true,
                    throwable.message))
            else -> Single.just(TaskOptions(
                    true,
                    false,
                    throwable.message))
        }
    }
}
