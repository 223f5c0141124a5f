package pl.solberia.mimetec.domain.cmd.geofencing.add

import app.action.GeofenceActionData
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import profile.apply.ApplicationsFlattener
import profile.apply.ProfileApplyMapper

internal class ActionsFetchMapper(private val owner: GeofencingProfileAdd) : Function<List<GeofenceActionData>, CompletableSource> {
    /**
     * The incoming list is not used; profiles are fetched from the provider on every call.
     */
    override fun apply(it: List<GeofenceActionData>): CompletableSource {
        val appliedProfiles = owner.handleAppliedProfiles
        return appliedProfiles.provider
            .get()
            .flatMapObservable(ApplicationsFlattener)
            .flatMapCompletable(ProfileApplyMapper(appliedProfiles))
    }
}
