/*
 * Applies the dto's location profile data through the handler. Only once that completes does
 * RealmInitTask kind 2 run with the handler and dto, so an error while applying skips that task.
 */
package pl.solberia.mimetec.domain.cmd.geofencing.reaction

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import app.dto.LocationProfileAddDto
import app.realm.RealmInitTask

class ResultMapper(
    private val handler: GeofencingLocationProfile
) : Function<LocationProfileAddDto, Completable> {
    override fun apply(dto: LocationProfileAddDto): Completable = handler.applyLocationProfile.applyProfile(dto.locationProfileData)
        .doOnComplete(RealmInitTask(2, handler, dto))
}
