/*
 * Sends a byte count with a storage status and returns the Completable the caller subscribes to.
 */
package app.storage4

import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import pl.solberia.mimetec.domain.storage.StorageStatus

interface StorageStatusSender {
    fun sendStorageStatus(bytes: Long, status: StorageStatus): SingleFlatMapCompletable<*>
}
