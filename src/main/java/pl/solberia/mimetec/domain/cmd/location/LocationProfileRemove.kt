/*
 * Handles the command that removes a location profile. invoke hands this handler and the
 * ProfileInfoDto to LocationProfileRemoveSupplier, which reads the collaborators held here.
 * SingleDefer builds a new flow on each subscription, so the stored profile source is checked when
 * the command runs rather than when invoke is called.
 */
package pl.solberia.mimetec.domain.cmd.location

import app.task.component.TaskComponent
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.single.SingleDefer
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.cmd.CommandHandler
import pl.solberia.mimetec.domain.cmd.HookExecutor
import pl.solberia.mimetec.domain.location.profile.LocationProfileRestorer
import pl.solberia.mimetec.domain.location.state.LocationEnforcing
import profile.model.ProfileInfoDto
import app.fenbenia.ReactionDispatcher
import app.repository.ProfileRepository
import domain.task.result.TaskOptions

class LocationProfileRemove(
   val removeLocationProfile: LocationProfileRestorer,
   val profileDao: ProfileRepository,
   val hookExecutor: HookExecutor,
   val handleLocationState: LocationEnforcing,
   val reactionExecutor: ReactionDispatcher,
   val databasePort: TaskComponent,
) : CommandHandler<ProfileInfoDto> {
   override val group: Group
      get() {
         return Group.LOCATION_PROFILE
      }

   override operator fun invoke(payload: ProfileInfoDto): Single<TaskOptions> {
      return SingleDefer(LocationProfileRemoveSupplier(this, payload))
   }
}
