/*
 * Decides at subscription time whether a delete error stands. With the backup app installed, the
 * original error is re-emitted; otherwise the Completable completes and deletion proceeds.
 */
package pl.solberia.mimetec.domain.cmd.backup.del

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier

internal class DelFallbackSupplier(
    private val owner: BackupProfileDel,
    private val error: Throwable,
) : Supplier<Completable> {

    override fun get(): Completable =
        if (owner.isBackupAppInstalled.isInstalled()) {
            Completable.error(error)
        } else {
            Completable.complete()
        }
}
