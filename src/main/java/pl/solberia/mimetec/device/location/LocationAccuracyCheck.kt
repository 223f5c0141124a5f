/*
 * Runs the high-accuracy check as one Completable. StatusToCompletableMapper turns the status into
 * an action, and LocationAccuracyListener runs the silent accuracy report only after that action
 * completes, so an error in the first stage skips the report. The constructor fields are public so
 * these helper classes can read them through their owner reference.
 */
package pl.solberia.mimetec.device.location

import app.eventbus2.EventBus
import io.reactivex.rxjava3.core.Completable
import location.LocationSession
import pl.solberia.mimetec.domain.location.LocationAction
import pl.solberia.mimetec.domain.location.LocationContext
import pl.solberia.mimetec.domain.location.LocationModeRepository
import app.policy5.PolicyRepository
import app.services.VersionApi

internal class LocationAccuracyCheck(
    val locationRepo: LocationSession,
    val policyRepo: PolicyRepository,
    val locationModeRepo: LocationModeRepository,
    val versionApi: VersionApi,
    val interactionRequiredEventBus: EventBus,
    val getLocationHighAccuracyStatus: GetLocationHighAccuracyStatus,
    val sendLocationAccuracy: LocationContext
) : LocationAction {
    override fun invoke(): Completable = getLocationHighAccuracyStatus.invoke().flatMapCompletable(
        StatusToCompletableMapper(this)
    ).andThen(LocationAccuracyListener(this))
}
