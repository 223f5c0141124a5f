/*
 * Replaces a task error with a Maybe built from AddNetworkCall, given the holder and the error,
 * for use in onErrorResumeNext.
 */
package app.messenger

import app.messenger.MessengerTaskRunner.TaskHolder
import app.wifi.AddNetworkCall
import io.reactivex.rxjava3.core.MaybeSource
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable

class TaskErrorMapper(
    val holder: TaskHolder,
) : Function<Throwable, MaybeSource<MessengerResult>> {

    override fun apply(error: Throwable): MaybeSource<MessengerResult> {
        // If the callable returns null, the Maybe is empty and no result reaches
        // TaskResultConsumer.
        return MaybeFromCallable<MessengerResult>(
            AddNetworkCall(
                1,
                holder,
                error
            ) as java.util.concurrent.Callable<MessengerResult>
        )
    }
}
