/*
 * Builds a completable lazily, choosing on kind between the backup-profile flow and kiosk enable
 * or disable. For kind 0 the payload is a package string and the owner is BackupDependencies. For
 * any other kind they are KioskData and the kiosk service. The casts run inside get, so a
 * mismatched payload or owner fails with ClassCastException when get is called.
 */
package pl.solberia.mimetec.domain.backup

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import pl.solberia.mimetec.domain.kiosk.KioskData
import pl.solberia.mimetec.domain.kiosk.KioskDisableSupplier
import pl.solberia.mimetec.domain.kiosk.KioskModeRunnable
import pl.solberia.mimetec.domain.kiosk.KioskService as RealmAnyValue
import java.io.Serializable

// Kind 0 handles the backup app package, any other kind handles kiosk data.
class DeferredAction(
    private val kind: Int,
    private val payload: Serializable,
    private val owner: Any
) : Supplier<Completable> {
    override fun get(): Completable = when (kind) {
        0 -> run {
            val applicationData = payload as String
            val dependencies = owner as BackupDependencies

            dependencies.applicationsPort.getApplicationState().backupPackageName()

            // Only the fixed backup package starts the deferred backup flow; any other package
            // completes at once.
            if (applicationData == "pl.solberia.backup") {
                val mmsBackupSingle = DeferredBackupCompletable(dependencies)
                // Completable.defer calls the supplier on each subscribe, so the backup-enabled
                // check is made at subscribe time, not here.
                Completable.defer(mmsBackupSingle)
            } else {
                Completable.complete()
            }
        }
        else -> {
            val run = payload as KioskData
            val dependencies = owner as RealmAnyValue

            // When the kiosk data is enabled, the disable supplier is deferred; otherwise the
            // kiosk mode runnable runs as an action on subscribe.
            if (run.enabled) {
                val singlePost = KioskDisableSupplier(0, dependencies, run)
                Completable.defer(singlePost)
            } else {
                val runnable = KioskModeRunnable(0, dependencies)
                CompletableFromAction(runnable)
            }
        }
    }
}
