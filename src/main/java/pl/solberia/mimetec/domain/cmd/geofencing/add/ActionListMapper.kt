/*
 * Turns a list of geofence actions into one Completable. On subscription the whole list is first
 * saved through ActionsRunnable. Then each action is emitted and applied by a
 * ProfileGeofenceApplier built from the owner's handleProfilesExtraAction. Because of andThen, a
 * failed save skips the per-action step.
 */
package pl.solberia.mimetec.domain.cmd.geofencing.add

import app.action.GeofenceActionData
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import profile.apply.ProfileGeofenceApplier

internal class ActionListMapper(private val owner: GeofencingProfileAdd) : Function<List<GeofenceActionData>, CompletableSource> {
    override fun apply(actions: List<GeofenceActionData>): CompletableSource {
        val saveActions = Completable.fromAction(ActionsRunnable(owner, actions))
        val extraActions = owner.handleProfilesExtraAction
        return saveActions.andThen(
            Observable.fromIterable(actions)
                    .flatMapCompletable(ProfileGeofenceApplier(extraActions))
        )
    }
}
