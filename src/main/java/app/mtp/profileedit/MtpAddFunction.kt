package app.mtp.profileedit

import domain.task.result.TaskOptions
import io.reactivex.rxjava3.core.Single as g0_2
import io.reactivex.rxjava3.functions.Function as o_2
import io.reactivex.rxjava3.internal.operators.single.SingleDefer
import pl.solberia.mimetec.domain.cmd.geofencing.reaction.GeofencingFlatMapTask

class MtpAddFunction(
    private val owner: MtpProfileEditCommand,
    private val payload: MtpProfileEditData
) : o_2<TaskOptions, g0_2<*>> {

    /**
     * The TaskOptions from the delete are ignored; the add always uses payload.addData.
     */
    override fun apply(it: TaskOptions): g0_2<*> {
        // Deferred, so the add task is built only on subscription.
        return SingleDefer(GeofencingFlatMapTask(owner.mtpProfileAdd, payload.addData, 1))
    }
}
