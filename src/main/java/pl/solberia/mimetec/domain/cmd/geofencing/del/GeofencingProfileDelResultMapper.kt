package pl.solberia.mimetec.domain.cmd.geofencing.del

import app.timezone.TimeZoneTask
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

/**
 * Kind 1 is the time-zone receiver's step: target is the TimeZoneTask and the value is whether the
 * automatic time zone is on. No caller in the tree uses another kind.
 */
class GeofencingProfileDelResultMapper(val kind: Int, val target: Any) : Function<Boolean, Completable> {

    override fun apply(t: Boolean): Completable = (target as TimeZoneTask).restoreAutomaticTimeZone(t)
}
