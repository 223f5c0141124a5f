package pl.solberia.mimetec.domain.cmd.geofencing.reaction

import io.reactivex.rxjava3.functions.Consumer
import pl.solberia.mimetec.domain.cmd.application.restriction.AppRestrictionProfileAddData

internal class GeofencingCacheConsumer(
    @JvmField val owner: AppRestrictionReaction,
    @JvmField val payload: AppRestrictionProfileAddData
) : Consumer<String> {
    /**
     * The emitted string is ignored. The payload's profile loses its status records (the store's
     * addProfile deletes them by id and type), and with them its geofencing source.
     */
    override fun accept(it: String) {
        owner.profileDao.addProfile(payload.profileData.info)
    }
}
