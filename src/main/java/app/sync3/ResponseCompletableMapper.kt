package app.sync3

import io.reactivex.rxjava3.core.Completable as a_2
import io.reactivex.rxjava3.functions.Function as o_2
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty as d_2
import pl.solberia.messenger.data.ImmutableResponse

/**
 * Stateless, so this one shared instance can map every response.
 */
object ResponseCompletableMapper : o_2<ImmutableResponse, a_2> {
    // Only the status at ordinal 1 completes; any other status fails with the response payload.
    override fun apply(t: ImmutableResponse): a_2 = when (t.status.ordinal) {
        1 -> d_2.INSTANCE
        else -> a_2.error(Throwable(t.payload))
    }
}
