package locktask

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatMapCompletable
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable
import messages.model.MessageDialogData
import messages.model.MessageDto
import pl.solberia.mimetec.domain.application.restriction.del.afw.TaskCallable
import pl.solberia.mimetec.domain.locktask.DeviceOwnerLockTaskManager

class LockTaskCompletableMapper(
    val lockTaskManager: DeviceOwnerLockTaskManager
) : CompletableMapper {

    /**
     * Lock task is disabled only on subscription, and only if the source yields a value. An empty
     * source completes without calling restoreLockTask.
     */
    override fun toCompletable(data: MessageDto): Completable =
        MaybeFlatMapCompletable(
            MaybeFromCallable(TaskCallable(2, data)),
            Function<Any?, Completable> {
                lockTaskManager.restoreLockTask()
            }
        )
}
