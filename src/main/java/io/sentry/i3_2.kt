package io.sentry

import app.dto.LocationProfileDto
import pl.solberia.mimetec.domain.location.profile.LocationProfileContext
import pl.solberia.mimetec.domain.location.profile.LocationProfileDataHolder
import java.util.concurrent.Callable

/**
 * Callable selected by [kind]; kind 1 builds the location-profile holder from the session: the
 * previous movement (kept in memory), the newest sent one and the newest queued one.
 */
class i3_2(private val kind: Int, private val target: Any, private val argument: Any) : Callable<LocationProfileDataHolder> {

    override fun call(): LocationProfileDataHolder {
        val repository = (target as LocationProfileContext).repository
        return LocationProfileDataHolder(argument as LocationProfileDto, null, repository.getLastKnownLocation(),
            repository.getLastLocation(), repository.getCurrentLocation())
    }
}
