/*
 * Maps any error to a Single that never succeeds or fails, so the error is dropped and subscribers
 * wait indefinitely.
 */
package pl.solberia.mimetec.domain.cmd

import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.internal.operators.single.SingleNever

object ErrorToEmpty : io.reactivex.rxjava3.functions.Function<Throwable, SingleSource<Nothing>> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Throwable): SingleSource<Nothing> {
        return SingleNever.INSTANCE as SingleSource<Nothing>
    }
}
