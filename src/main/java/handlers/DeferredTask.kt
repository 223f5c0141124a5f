package handlers

import domain.rx.CompletableSupplier
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier

/**
 * The MTP start-up step (kind 1, target MtpSecurityChecks): built by domain.rx.CompletableSupplier,
 * which sends the status and runs the checks only while MTP is enabled.
 */
class DeferredTask(private val kind: Int, private val target: Any) : Supplier<Completable> {
    override fun get(): Completable = CompletableSupplier(kind, target).get() as Completable
}
