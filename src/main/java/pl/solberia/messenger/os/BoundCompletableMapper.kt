/*
 * Turns the Boolean bind result into a ConditionalSupplier kind 0 Completable; CompletableDefer
 * delays picking the bound or not-bound path until subscription.
 */
package pl.solberia.messenger.os

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableDefer

class BoundCompletableMapper(val packageName: String, val owner: PackageInstallHandler) : Function<Any, Completable> {
    override fun apply(o: Any): Completable {
        val bounded = o as Boolean
        val supplier = ConditionalSupplier(0, bounded, owner, packageName)
        return CompletableDefer(supplier)
    }
}
