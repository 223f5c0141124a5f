package geofencing.profile

import io.reactivex.rxjava3.core.SingleSource
import domain.task.result.TaskOptions
import io.reactivex.rxjava3.functions.Function as o_2
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable as h_2

class ProfileRemoveMapper<T, R>(
    val command: GeofencingProfileCommand,
    val payload: GeofencingProfileEditData
) : o_2<Any, SingleSource<out Any>> {
    override fun apply(o: Any): SingleSource<out Any> {
        val options = o as TaskOptions
        // The add step runs only when the delete result has silent set; otherwise a
        // removal-failure result is emitted.
        return if (options.silent) {
            command.geofencingProfileAdd(payload.profileAddData)
        } else {
            h_2<Any>(RemoveProfileCallable(0, options))
        }
    }

}
