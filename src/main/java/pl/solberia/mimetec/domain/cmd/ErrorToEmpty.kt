package pl.solberia.mimetec.domain.cmd

import io.reactivex.rxjava3.internal.operators.single.SingleNever

/**
 * Swaps any error for a Single that never emits, so the chain neither fails nor ends.
 */
object ErrorToEmpty : fb.o_2<Throwable, Any> {
    override fun apply(t: Throwable): Any {
        return SingleNever.INSTANCE
    }
}
