package app.mtp.profileedit

import domain.task.result.TaskOptions
import io.reactivex.rxjava3.core.Single as g0_2
import io.reactivex.rxjava3.functions.Function as o_2
import io.reactivex.rxjava3.internal.operators.single.SingleDefer
import pl.solberia.mimetec.domain.cmd.geofencing.reaction.GeofencingFlatMapTask

class MtpAddFunction(
    private val owner: MtpProfileEditCommand,
    private val payload: MtpProfileEditData
) : o_2<Any, g0_2<TaskOptions>> {

    /**
     * The TaskOptions from the delete are ignored; the add always uses payload.addData.
     */
    override fun apply(it: Any): g0_2<TaskOptions> {
        // Deferred, so the add task is built only on subscription.
        return SingleDefer(GeofencingFlatMapTask(owner.mtpProfileAdd, payload.addData, 1) as io.reactivex.rxjava3.functions.Supplier<g0_2<TaskOptions>>)
    }
}
