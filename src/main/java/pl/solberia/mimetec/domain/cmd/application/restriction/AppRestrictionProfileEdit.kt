/*
 * Handles the app-restriction-profile command. Invoking it defers to RestrictionTaskSupplier,
 * which branches on the recorded APP_RULES profile source. editIfProfileExists edits an active
 * profile by running DeviceOwnerAction and then EditProfileStep2, passing the String result to
 * ProfileEditResultConsumer and then ProfileEditResultMapper, with success and failure hooks
 * attached through hookExecutor. Helper classes reach the repositories through this instance's
 * public fields.
 */
package pl.solberia.mimetec.domain.cmd.application.restriction

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.domain.cmd.CommandHandler
import pl.solberia.mimetec.domain.cmd.Hook
import pl.solberia.mimetec.domain.cmd.HookExecutor
import pl.solberia.mimetec.domain.cmd.ProfileDoesNotExistException
import pl.solberia.mimetec.domain.cmd.withHooks
import pl.solberia.mimetec.domain.cmd.create
import pl.solberia.mimetec.domain.cmd.setExecution
import pl.solberia.mimetec.domain.application.restriction.AppRestrictionRepo
import app.applications.events.DeviceOwnerAction
import app.repository.ProfileRepository
import app.restriction.edit.RestrictionEditContext
import domain.rx.andThenSingle
import domain.task.result.TaskOptions

class AppRestrictionProfileEdit(
  val repo: AppRestrictionRepo, val profileDao: ProfileRepository,
  val editRestrictionProfile: RestrictionEditContext, val hookExecutor: HookExecutor
) : CommandHandler<AppRestrictionProfileAddData> {


  override val group = Group.APP_RESTRICTION_PROFILE

  /**
   * Single.defer moves the source lookup to subscription time, so each subscription reads the
   * profile source as it is then.
   */
  override operator fun invoke(payload: AppRestrictionProfileAddData): Single<TaskOptions> =
    Single.defer(RestrictionTaskSupplier<Single<TaskOptions>>(0, this, payload))

  companion object {

    // The isActive check runs when this method is called, not on subscription. A profile that is
    // not active gives a successful Single of TaskOptions(true, false, not-exists message) rather
    // than an error.
    @JvmStatic
    fun editIfProfileExists(
      owner: AppRestrictionProfileEdit, data: AppRestrictionProfileAddData
    ): Single<TaskOptions> = if (owner.profileDao.isActive(data.profileId, ProfileType.APP_RULES)) {
      // Nothing in this chain runs until subscription; doOnSuccess hands each successful result to
      // the consumer before map converts it.
      val edited = Completable.fromAction(
          DeviceOwnerAction(2, owner, data)
      ).andThenSingle { EditProfileStep2(owner, data)() }
          .doOnSuccess(ProfileEditResultConsumer(owner)).map(ProfileEditResultMapper)
      // Two success hooks store the edited profile data and record the profile applied. The
      // failure hook records it not applied and leaves the stored data as it was.
      val successHook = create(Hook.SUCCESS)
      successHook.setExecution(EditProfileStep6(owner, data))
      val secondSuccessHook = create(Hook.SUCCESS)
      secondSuccessHook.setExecution(EditProfileStep5(owner, data))
      val failedHook = create(Hook.FAILED)
      failedHook.setExecution(EditProfileStep7(owner, data))
      // The hooks are passed in creation order: the EditProfileStep6 success hook, then the
      // EditProfileStep5 one, then the failed hook.
      edited.withHooks(owner.hookExecutor, successHook, secondSuccessHook, failedHook)
    } else {
      Single.just(
          TaskOptions(
              true, false, ProfileDoesNotExistException.message
          )
      )
    }

  }
}
