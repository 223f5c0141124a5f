/*
 * Supplies the add step of a profile edit: it ignores the delete step's output and returns a
 * deferred add task built from the edit's add data.
 */
package app.mtp.profileedit

import domain.task.result.TaskOptions
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.single.SingleDefer
import pl.solberia.mimetec.domain.cmd.geofencing.reaction.GeofencingFlatMapTask

class MtpAddFunction(
    private val owner: MtpProfileEditCommand,
    private val payload: MtpProfileEditData
) : Function<Any, Single<TaskOptions>> {

    override fun apply(it: Any): Single<TaskOptions> {
        // Deferral means the add task is built only when the returned Single is subscribed, after
        // the delete step has emitted.
        return SingleDefer(GeofencingFlatMapTask(owner.mtpProfileAdd, payload.addData, 1) as io.reactivex.rxjava3.functions.Supplier<Single<TaskOptions>>)
    }
}
