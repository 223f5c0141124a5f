/*
 * Builds a Completable lazily for CompletableDefer, with kind deciding how the three untyped
 * fields are cast and which chain is returned.
 */
package pl.solberia.messenger.os

import app.dto2.ApplicationRecord
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier
import io.reactivex.rxjava3.internal.operators.completable.CompletableDefer
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import pl.solberia.mimetec.feature.applications.data.dal.ApplicationsRepository

class ConditionalSupplier(val kind: Int, val first: Any, val owner: Any, val extra: Any) : Supplier<Completable> {
    override fun get(): Completable {
        // Kind 0 expects Boolean, PackageInstallHandler and String; any other kind expects
        // ApplicationRecord, ApplicationsRepository and an (Int) -> Unit callback for
        // createDownload, whose emitted value ignoreElement drops, keeping only completion or
        // error.
        when (kind) {
            0 -> {
                val bounded = first as Boolean
                val handler = owner as PackageInstallHandler
                val packageName = extra as String
                // Example: bounded true only logs onBound; false defers to DeferredUnbindSupplier,
                // so its logging and install check run at subscription.
                return if (bounded) {
                    val boundAction = StatusRunnable(0, handler, packageName)
                    CompletableFromAction(boundAction)
                } else {
                    val context = handler.context
                    val unbindSupplier = DeferredUnbindSupplier(handler, packageName, context)
                    CompletableDefer(unbindSupplier)
                }
            }
            else -> return ApplicationsRepository.createDownload(
                first as ApplicationRecord,
                owner as ApplicationsRepository,
                extra as (Int) -> Unit
            ).ignoreElement()
        }
    }
}
