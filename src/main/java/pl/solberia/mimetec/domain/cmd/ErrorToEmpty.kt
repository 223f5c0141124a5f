package pl.solberia.mimetec.domain.cmd

import io.reactivex.rxjava3.internal.operators.single.SingleNever

/**
 * Swaps any error for a Single that never emits, so the chain neither fails nor ends.
 */
object ErrorToEmpty : io.reactivex.rxjava3.functions.Function<Throwable, Any> {
    override fun apply(t: Throwable): Any {
        return SingleNever.INSTANCE
    }
}
