/*
 * Handles geofencing profile edit commands as a delete followed by an add. The work is deferred,
 * so it starts only when the returned Single is subscribed, and it runs again on each
 * subscription. The logic itself lives in ProfileActionSupplier kind 0 and ProfileRemoveMapper,
 * which read this command's dao and its delete and add handlers.
 */
package geofencing.profile

import app.repository.ProfileRepository
import domain.task.result.TaskOptions
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Supplier
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.single.SingleDefer
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.cmd.CommandHandler
import pl.solberia.mimetec.domain.cmd.geofencing.add.GeofencingProfileAdd
import pl.solberia.mimetec.domain.cmd.geofencing.del.GeofencingProfileDel

class GeofencingProfileCommand(
    val geofencingProfileDel: GeofencingProfileDel,
    val geofencingProfileAdd: GeofencingProfileAdd,
    val dao: ProfileRepository
) : CommandHandler<GeofencingProfileEditData> {
    override val group: Group = Group.GEOFENCING

    /**
     * Kind 0 makes ProfileActionSupplier treat this command as the target and the payload as
     * GeofencingProfileEditData.
     */
    override operator fun invoke(payload: GeofencingProfileEditData): Single<TaskOptions> =
        SingleDefer(ProfileActionSupplier(0, this, payload) as Supplier<SingleSource<TaskOptions>>)
}
