/*
 * Maps each enabled flag to a Completable that first runs a Backup action and then lazily builds
 * the data-usage toggle.
 */
package app.permission4

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableDefer
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import pl.solberia.mimetec.domain.cmd.backup.add.Backup

class DataUsageToggleMapper<T, R>(val handler: DataUsagePermissionHandler) : Function<Boolean, Completable> {
    override fun apply(enabled: Boolean): Completable {
        // CompletableDefer delays DataUsageToggleAction.get until subscription, so the repository
        // comparison happens after the Backup action has run.
        return CompletableFromAction(Backup(2, handler, enabled)).andThen(
            CompletableDefer(DataUsageToggleAction(handler, enabled))
        )
    }
}
