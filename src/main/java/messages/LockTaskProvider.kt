package messages

import io.reactivex.rxjava3.core.Completable
import locktask.CompletableSupplier
import pl.solberia.mimetec.domain.locktask.DeviceOwnerLockTaskManager

class LockTaskProvider(
    val lockTaskManager: DeviceOwnerLockTaskManager
) : CompletableSupplier {

    /**
     * Each call asks the manager again and keeps no completable.
     */
    override fun invoke(): Completable {
        return lockTaskManager.restoreLockTask()
    }
}
