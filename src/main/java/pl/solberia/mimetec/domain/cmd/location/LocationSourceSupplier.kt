/*
 * Chooses the edit flow for a location profile from the stored LOCATION source at the moment get
 * runs. Unregistered or task-sourced profiles go to a nested, deferred LocationProfileEditSingle.
 * Geofencing-sourced ones run ApplicationActionTask kind 1 with the profile data and then emit the
 * success options (true, true, null). Any other source fails the Single.
 */
package pl.solberia.mimetec.domain.cmd.location

import app.dto.LocationProfileAddDto
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Supplier
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import io.reactivex.rxjava3.internal.operators.single.SingleDefer
import kotlin.NoWhenBranchMatchedException
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileSource
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.domain.cmd.application.ApplicationActionTask
import domain.task.result.TaskOptions

class LocationSourceSupplier(val handler: LocationProfileEdit, val payload: LocationProfileAddDto) : Supplier<Single<TaskOptions>> {
   override fun get(): Single<TaskOptions> {
      val source = handler.profileDao.getSource(ProfileType.LOCATION)

      return when (source) {
         null, ProfileSource.TASK ->
            SingleDefer(LocationProfileEditSingle(handler, payload))
         ProfileSource.GEOFENCING ->
            CompletableFromAction(ApplicationActionTask(1, handler, payload.profileData))
               .andThen(Single.just(TaskOptions(true, true, null)))
         else -> throw NoWhenBranchMatchedException()
      }
   }
}
