package geofencing.profile

import app.repository.ProfileRepository
import io.reactivex.rxjava3.core.Single as g0_2
import io.reactivex.rxjava3.internal.operators.single.SingleDefer as b_2
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.cmd.CommandHandler
import pl.solberia.mimetec.domain.cmd.geofencing.add.GeofencingProfileAdd
import pl.solberia.mimetec.domain.cmd.geofencing.del.GeofencingProfileDel

class GeofencingProfileCommand(
    val geofencingProfileDel: GeofencingProfileDel,
    val geofencingProfileAdd: GeofencingProfileAdd,
    val dao: ProfileRepository
) : CommandHandler<GeofencingProfileEditData, GeofencingProfileCommand> {
    override fun group(): Group = Group.GEOFENCING

    /**
     * The work runs in ProfileActionSupplier kind 0: check the geofencing profile is active,
     * delete it, then add the new data.
     */
    override operator fun invoke(payload: GeofencingProfileEditData): g0_2<Any> =
        b_2(ProfileActionSupplier(0, this, payload))
}
