/*
 * Decides what follows a geofencing profile delete: either the add step or a failure result.
 */
package geofencing.profile

import io.reactivex.rxjava3.core.SingleSource
import domain.task.result.TaskOptions
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable

class ProfileRemoveMapper<T, R>(
    val command: GeofencingProfileCommand,
    val payload: GeofencingProfileEditData
) : Function<Any, SingleSource<out Any>> {
    override fun apply(o: Any): SingleSource<out Any> {
        val options = o as TaskOptions
        // When the delete result is silent, the add command runs. Otherwise the result is a
        // TaskOptions that names the profile label as impossible to remove.
        return if (options.silent) {
            command.geofencingProfileAdd(payload.profileAddData)
        } else {
            SingleFromCallable<Any>(RemoveProfileCallable(0, options))
        }
    }

}
