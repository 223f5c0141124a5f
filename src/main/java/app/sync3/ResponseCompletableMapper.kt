package app.sync3

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty
import pl.solberia.messenger.data.ImmutableResponse

/**
 * Stateless, so this one shared instance can map every response.
 */
object ResponseCompletableMapper : Function<ImmutableResponse, Completable> {
    // Only the status at ordinal 1 completes; any other status fails with the response payload.
    override fun apply(t: ImmutableResponse): Completable = when (t.status.ordinal) {
        1 -> CompletableEmpty.INSTANCE
        else -> Completable.error(Throwable(t.payload))
    }
}
