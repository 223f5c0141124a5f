/*
 * Acts as one javax.inject.Provider that builds one of two objects, chosen by switchId: 0 gives an
 * enrollment password step, and any other value gives a SelinuxMtpSynchronizer. The five provider
 * slots mean different things in each branch, so get() casts each result to the type that branch
 * expects. A slot wired with the wrong type fails with ClassCastException only when get() runs.
 * Every call builds a new object, and the module field is never read.
 */
package pl.solberia.mimetec.app.di

import app.task.component.TaskComponent
import app.devicecontrol.PasswordNotifier
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import pl.solberia.mimetec.domain.SolberiaRepositoryHolder
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.cmd.password.ResetPasswordAfterPolicyApplied
import pl.solberia.mimetec.domain.enroll.EnrollPasswordStep as ByodEnrollPasswordStep
import pl.solberia.mimetec.domain.enroll.SetPasswordEnrollStep as DefaultEnrollPasswordStep
import pl.solberia.mimetec.domain.enroll.CurrentPasswordStep as DeviceOwnerEnrollPasswordStep
import pl.solberia.mimetec.domain.enroll.PasswordStepHandler as EnrollPasswordStep
import pl.solberia.mimetec.domain.mtp.MtpSender
import pl.solberia.mimetec.domain.mtp.SelinuxMtpSynchronizer
import app.fenbenia.ReactionDispatcher
import rx.scheduler.SchedulerProvider
import app.security.SecurityStatusProvider
import app.services.VersionApi

/** Provides one of several dependencies, picked by [switchId]. */
class AdminServicesFactory(
  val module: Any,
  val adminApiProvider: javax.inject.Provider<*>,
  val schedulerProvider: javax.inject.Provider<*>,
  val versionApiProvider: javax.inject.Provider<*>,
  val regTypeProvider: javax.inject.Provider<*>,
  val resetPasswordProvider: javax.inject.Provider<*>,
  val switchId: Int
) : javax.inject.Provider<Any> {

  override fun get(): Any {
    return when (switchId) {
      0 -> {
        val adminApi = adminApiProvider.get() as AdminApi
        val scheduler = schedulerProvider.get() as SchedulerProvider
        val versionApi = versionApiProvider.get() as VersionApi
        val regTypeHolder = regTypeProvider.get() as SolberiaRepositoryHolder
        // All five slots are resolved before the registration type is checked, so the device-owner
        // branch still calls the version API and reset-password providers even though it uses
        // neither.
        val resetPasswordAfterPolicyApplied = resetPasswordProvider.get() as ResetPasswordAfterPolicyApplied
        // The password step depends on the registration type of the device.
        val type = regTypeHolder.repo.getRegistrationType()
        // The class is picked from the type read on each get(). AFW_BYOD gets all four
        // dependencies, AFW_DEVICE_OWNER gets only adminApi and scheduler, and any other value
        // falls to the default step without the reset-password dependency.
        val step: EnrollPasswordStep = when (type) {
          RegType.AFW_BYOD -> ByodEnrollPasswordStep(adminApi, scheduler, versionApi, resetPasswordAfterPolicyApplied)
          RegType.AFW_DEVICE_OWNER -> DeviceOwnerEnrollPasswordStep(adminApi, scheduler)
          else -> DefaultEnrollPasswordStep(adminApi, scheduler, versionApi)
        }
        step
      }
      else -> {
        // In this branch the slots carry other types, in order: TaskComponent, MtpSender,
        // ReactionDispatcher, SecurityStatusProvider and PasswordNotifier.
        val databasePort = adminApiProvider.get() as TaskComponent
        val sender = schedulerProvider.get() as MtpSender
        val executor = versionApiProvider.get() as ReactionDispatcher
        val securityApi = regTypeProvider.get() as SecurityStatusProvider
        val notificationApi = resetPasswordProvider.get() as PasswordNotifier
        // The notifier is passed second, ahead of sender and executor, so the argument order does
        // not follow the slot order.
        SelinuxMtpSynchronizer(databasePort, notificationApi, sender, executor, securityApi)
      }
    }
  }
}
