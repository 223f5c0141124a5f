/*
 * Handles the command that adds a location profile. invoke defers the decision to
 * LocationAddSupplier kind 0, which reads profileDao and editLocationProfile from this handler and
 * calls back into buildAddFlow or handleProfileChangedHooks. buildAddFlow applies the profile
 * data. handleProfileChangedHooks then wraps the resulting Single with the same five hooks, each
 * built with this handler so it can reach the collaborators held here.
 */
package pl.solberia.mimetec.domain.cmd.location

import app.dto.LocationProfileAddDto
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Supplier
import io.reactivex.rxjava3.internal.operators.single.SingleDefer
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.cmd.CommandHandler
import pl.solberia.mimetec.domain.cmd.Hook
import pl.solberia.mimetec.domain.cmd.HookExecutor
import pl.solberia.mimetec.domain.cmd.create
import pl.solberia.mimetec.domain.cmd.createDeferred
import pl.solberia.mimetec.domain.cmd.setExecution
import pl.solberia.mimetec.domain.cmd.withHooks
import pl.solberia.mimetec.domain.location.LocationAction
import pl.solberia.mimetec.domain.location.profile.ApplyLocationProfile
import pl.solberia.mimetec.domain.location.profile.EditLocationProfile
import pl.solberia.mimetec.domain.location.state.LocationEnforcing
import app.repository.ProfileRepository
import domain.task.result.TaskOptions
import pl.solberia.mimetec.domain.cmd.location.LocationProfileAddHook1 as ProfileChangedHook0
import pl.solberia.mimetec.domain.cmd.location.LocationProfileAddHook2 as ProfileChangedHook1
import pl.solberia.mimetec.domain.cmd.location.LocationProfileAddHook3 as ProfileChangedHook2
import pl.solberia.mimetec.domain.cmd.location.LocationProfileAddHook4 as ProfileChangedHook3
import pl.solberia.mimetec.domain.cmd.location.LocationProfileAddHook5 as ProfileChangedHook4

class LocationProfileAdd(
   val applyLocationProfile: ApplyLocationProfile,
   val profileDao: ProfileRepository,
   val hookExecutor: HookExecutor,
   val handleLocationState: LocationEnforcing,
   val editLocationProfile: EditLocationProfile,
   val checkLocationAccuracy: LocationAction,
) : CommandHandler<LocationProfileAddDto> {
   override val group: Group
      get() {
         return Group.LOCATION_PROFILE
      }

   @Suppress("UNCHECKED_CAST")
   override operator fun invoke(payload: LocationProfileAddDto): Single<TaskOptions> {
      // SingleDefer runs the supplier on each subscription, so the profile source is read at
      // subscribe time. The cast holds because every kind 0 branch yields a Single of TaskOptions.
      return SingleDefer(LocationAddSupplier(0, this, payload) as Supplier<Single<TaskOptions>>)
   }

   fun buildAddFlow(payload: LocationProfileAddDto): Single<TaskOptions> {
      // The success options are emitted only after applyProfile completes. An error from it
      // propagates in their place.
      val completable = applyLocationProfile.applyProfile(payload.locationProfileData)
         .andThen(Single.just(TaskOptions(true, true, null)))
      return handleProfileChangedHooks(completable, payload)
   }

   /**
    * The two SUCCESS hooks and the FAILED hook receive the payload, while the deferred SUCCESS and
    * ALWAYS hooks receive only the handler. hookExecutor runs them around completable through
    * withHooks.
    */
   fun handleProfileChangedHooks(completable: Single<TaskOptions>, payload: LocationProfileAddDto): Single<TaskOptions> {
      val hook = Hook.SUCCESS
      val firstSuccessHook = create(hook)
      firstSuccessHook.setExecution(ProfileChangedHook0(this, payload))
      val secondSuccessHook = create(hook)
      secondSuccessHook.setExecution(ProfileChangedHook1(this, payload))
      val deferredSuccessHook = createDeferred(hook, ProfileChangedHook2(this))
      val failedHook = create(Hook.FAILED)
      failedHook.setExecution(ProfileChangedHook3(this, payload))
      val alwaysHook = createDeferred(Hook.ALWAYS, ProfileChangedHook4(this))
      return completable.withHooks(
         hookExecutor,
         firstSuccessHook,
         secondSuccessHook,
         deferredSuccessHook,
         failedHook,
         alwaysHook
      )
   }
}
