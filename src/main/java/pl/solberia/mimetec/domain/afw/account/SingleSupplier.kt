package pl.solberia.mimetec.domain.afw.account

import io.reactivex.rxjava3.internal.operators.single.SingleMap as k_2

interface SingleSupplier {
    /**
     * Each call returns a k_2 whose element type callers do not rely on.
     */
    operator fun invoke(): k_2<*, String>
}
