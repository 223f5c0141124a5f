package locktask

import io.reactivex.rxjava3.core.Completable as a_2
import io.reactivex.rxjava3.functions.Function as o_2
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatMapCompletable
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable as i_2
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
    override fun toCompletable(data: MessageDto): a_2 =
        MaybeFlatMapCompletable(
            i_2(TaskCallable(2, data)),
            o_2<Any?, a_2> {
                lockTaskManager.restoreLockTask()
            }
        )
}
