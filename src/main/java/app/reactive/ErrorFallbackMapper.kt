package app.reactive

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function as o_2
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess as f_2

/** On error, takes the single from the error port and passes its value to [PortMessageConsumer]. */
class ErrorFallbackMapper<T, R>(
    private val holder: PortHolder
) : o_2<Throwable, Single<String>> {
    /**
     * The error itself is ignored: every failure leads to the same fallback from the error port.
     */
    override fun apply(error: Throwable): Single<String> = f_2(
        holder
            .inputPort
            .getActionGateway()
            .observe(),
        PortMessageConsumer<String>(holder)
    )
}
