package app.reactive

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess

/** On error, takes the single from the error port and passes its value to [PortMessageConsumer]. */
class ErrorFallbackMapper<T, R>(
    private val holder: PortHolder
) : Function<Throwable, Single<String>> {
    /**
     * The error itself is ignored: every failure leads to the same fallback from the error port.
     */
    override fun apply(error: Throwable): Single<String> = SingleDoOnSuccess(
        holder
            .inputPort
            .getActionGateway()
            .observe(),
        PortMessageConsumer<String>(holder)
    )
}
