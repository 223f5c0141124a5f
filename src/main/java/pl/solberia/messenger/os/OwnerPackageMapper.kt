/*
 * Maps a matching package event to an action that pushes the awaited packageName onto the owner's
 * bindRequests, starting the bind flow again.
 */
package pl.solberia.messenger.os

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction

class OwnerPackageMapper(val packageName: String, val owner: PackageInstallHandler) : Function<Any, Completable> {
    override fun apply(o: Any): Completable {
        val s = o as String
        return CompletableFromAction(ServiceTaskRunnable(0, owner, packageName))
    }
}
