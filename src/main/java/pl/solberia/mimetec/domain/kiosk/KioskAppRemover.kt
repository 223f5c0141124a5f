/*
 * Turns any incoming package list into a Completable that runs BackupRetryRunnable for the stored
 * package once subscribed.
 */
package pl.solberia.mimetec.domain.kiosk

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.domain.backup.BackupRetryRunnable

class KioskAppRemover(
        private val interactor: KioskInteractor,
        private val packageName: String
) : Function<List<String>, Completable> {
    /**
     * The list argument is never read.
     */
    override fun apply(t1: List<String>): Completable = Completable.fromAction(BackupRetryRunnable(1, interactor, packageName))
}
