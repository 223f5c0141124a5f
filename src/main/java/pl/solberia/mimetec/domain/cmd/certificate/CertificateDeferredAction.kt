/*
 * Maps a lock task to the Completable that applies it, built when get() is called through the
 * RxJava Supplier interface. Each branch wraps an action around one part of the lock manager.
 * Nothing runs until the returned Completable is subscribed. Lock tasks not listed get a
 * Completable that completes at once.
 */
package pl.solberia.mimetec.domain.cmd.certificate

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier
import app.dispatch.RunnableTask
import app.sync3.TaskRunnable
import pl.solberia.mimetec.app.ui.pelletia.PelleTiaCleanupAction
import pl.solberia.mimetec.core.shared.common.data.model.locktask.LockTask
import pl.solberia.mimetec.domain.locktask.DeviceOwnerLockTaskManager

internal class CertificateDeferredAction(private val lockTask: LockTask,
                                         private val lockManager: DeviceOwnerLockTaskManager
) : Supplier<Completable> {

    /**
     * The lock manager's properties are read here when get() runs, but the wrapped actions run
     * only when the Completable is subscribed.
     */
    override fun get(): Completable = when (lockTask) {
        LockTask.MESSAGE_DIALOG -> Completable.fromAction(TaskRunnable(1, lockManager.messageDialog))
        LockTask.LOST_MODE -> Completable.fromAction(PelleTiaCleanupAction(1, lockManager.pelleTia))
        // The enforcement screen is started only after lock task is set to this app. If that
        // throws, the screen is never started.
        LockTask.LOCATION_ENFORCE -> Completable.fromAction(lockManager.meltaTra.lockTaskApi::setOwnLockTaskPackage)
            .andThen(lockManager.meltaTra.viewApi.refreshState())
        LockTask.KIOSK_MODE -> Completable.fromAction(RunnableTask(1, lockManager.kiosk))
        else -> Completable.complete()
    }
}
