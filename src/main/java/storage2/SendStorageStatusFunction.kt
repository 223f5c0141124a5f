package storage2

import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.core.Completable
import pl.solberia.mimetec.domain.SolberiaStatus
import pl.solberia.mimetec.domain.storage.StorageStatus

class SendStorageStatusFunction(
        val controller: StorageStatusController,
        val storageStatus: StorageStatus)
    : Function<SolberiaStatus, Completable> {
        /**
         * The incoming SolberiaStatus is not used; the free internal space is read when apply runs,
         * not when the broadcast arrived.
         */
        override fun apply(t: SolberiaStatus): Completable {
            val sendStorageStatus = controller.sendStorageStatus
            val now = sendStorageStatus.storageApi.realtime
            return sendStorageStatus.sender.sendStorageStatus(now, storageStatus)
        }
}
