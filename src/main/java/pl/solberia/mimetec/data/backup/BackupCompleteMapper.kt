/*
 * Wraps the uuid so that, given a BackupApi, it returns that API's sendBackupComplete Completable,
 * ready for flatMapCompletable.
 */
package pl.solberia.mimetec.data.backup

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

class BackupCompleteMapper(private val uuid: String) : Function<BackupApi, Completable> {
    override fun apply(t: BackupApi): Completable {
        return t.sendBackupComplete(uuid)
    }
}
