package pl.solberia.mimetec.domain.cmd.geofencing.reaction

import io.reactivex.rxjava3.functions.Consumer
import pl.solberia.mimetec.domain.cmd.application.restriction.AppRestrictionProfileAddData

internal class GeofencingCacheConsumer(
    @JvmField val owner: AppRestrictionReaction,
    @JvmField val payload: AppRestrictionProfileAddData
) : Consumer<String> {
    /**
     * The emitted string is ignored. Only the payload's profile id decides which stored profile is
     * removed.
     */
    override fun accept(it: String) {
        owner.profileDao.removeProfile(payload.profileData.info.id, payload.profileData.info.type)
    }
}
