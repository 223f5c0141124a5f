package pl.solberia.mimetec.domain.cmd.application.restriction

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.domain.location.profile.LocationProfileDataHolder
import profile.model.ProfileInfoDto
import restrictions.RestrictionHandlers

/**
 * Shared action; kind 0 (from RemoveRestrictionsStep2) drops the profile info record once the
 * restrictions are removed, as the success hook of [AppRestrictionProfileDel] does; kind 1 (from
 * RestrictionFlatMapper) adds a location profile's current movement to the restriction context's
 * pending movements, which the speed thresholds then read.
 */
internal class RestrictionDataAction(
    private val kind: Int,
    private val target: Any,
    private val argument: Any,
) : Action {
    override fun run() {
        when (kind) {
            1 -> (target as RestrictionHandlers).context.pendingActions
                .add((argument as LocationProfileDataHolder).currentMovement!!)
            else -> (target as AppRestrictionProfileDel).profileDao.addProfile(argument as ProfileInfoDto)
        }
    }
}
