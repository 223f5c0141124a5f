package pl.solberia.mimetec.domain.application.configuration

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileSource
import profile.apply.GeofenceProfileBase
import profile.model.ProfileInfoDto

/**
 * Shared action; the one kind its caller passes (2, from GeofenceProfileBase.applyProfile) records
 * [argument] as a profile that geofencing holds too, beside any other source it already has. The
 * stored profile is not applied again.
 */
class ConfigurationActionRunnable(
    private val kind: Int,
    private val target: Any,
    private val argument: Any,
) : Action {
    override fun run() {
        (target as GeofenceProfileBase).profileDao.saveProfile(true, argument as ProfileInfoDto, ProfileSource.GEOFENCING)
    }
}
