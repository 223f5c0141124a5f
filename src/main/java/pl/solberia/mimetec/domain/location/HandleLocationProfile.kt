package pl.solberia.mimetec.domain.location

import app.dto.LocationProfileDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import location.dto.LocationDto
import pl.solberia.mimetec.core.shared.common.data.model.mtp.Status
import pl.solberia.mimetec.domain.location.profile.LocationProfileDependencies
import pl.solberia.mimetec.domain.location.profile.ProfileFlatMapper
import pl.solberia.mimetec.domain.location.profile.SwitchCallable

/**
 * Location-profile handling for a new location: the stored profile (none: completes at once) is
 * matched against the location and its state applied.
 */
operator fun LocationProfileDependencies.invoke(data: LocationDto): Completable =
    Maybe.fromCallable(SwitchCallable(0, this)).cast(LocationProfileDto::class.java)
        .flatMapCompletable(ProfileFlatMapper(this, data))

/** Mock-location status of a received location: from a mock provider it is unsafe. */
val LocationDto.status: Status
    get() = if (fromMockProvider) Status.UNSAFE else Status.SAFE
