/*
 * Fetches applications from the provider of the owner's handleAppliedProfiles and turns the result
 * into an Observable through ListFlattener.instance. It then maps each element to a Completable
 * with ProfileApplyMapper and merges them. The unchecked cast adapts ProfileApplyMapper's generic
 * type to Function<Any, Completable>.
 */
package pl.solberia.mimetec.domain.cmd.geofencing.add

import app.action.GeofenceActionData
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import profile.apply.ListFlattener
import profile.apply.ProfileApplyMapper

@Suppress("UNCHECKED_CAST")
internal class ActionsFetchMapper(private val owner: GeofencingProfileAdd) : Function<List<GeofenceActionData>, CompletableSource> {
    override fun apply(it: List<GeofenceActionData>): CompletableSource {
        val appliedProfiles = owner.handleAppliedProfiles
        return appliedProfiles.provider
            .fetchApplications()
            .flatMapObservable(ListFlattener.instance)
            .flatMapCompletable(ProfileApplyMapper<Any, Any>(appliedProfiles) as Function<Any, Completable>)
    }
}
