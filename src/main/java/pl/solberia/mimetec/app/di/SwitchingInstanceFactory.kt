/*
 * Builds one of three aggregate objects from four untyped providers, chosen by caseIndex. Index 0
 * gives LogoutDependencies, index 1 gives TokenPasswordChange, and any other index gives
 * LocationSpecifications. In every case all four providers are read once, first to fourth, and
 * their values are cast and passed positionally, so what each provider slot must hold depends on
 * the index.
 */
package pl.solberia.mimetec.app.di

import logout.LogoutDependencies
import app.settings.RegistrationSettings
import pl.solberia.mimetec.domain.deactivate.DeactivateHandler
import devicepolicy.wipe.ResetAction
import pl.solberia.mimetec.domain.DeactivationController
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.password.ChangePasswordWithFlagNotifier
import pl.solberia.mimetec.domain.password.TokenPasswordChange
import admin3.RegistrationFlow
import app.devicecontrol.PasswordNotifier
import app.install.helpers.AppInstallHelpers
import app.location.spec.IntervalLocationSpecification
import app.location.spec.MovingLocationSpecification
import app.location.spec.ForceLocationSpecification
import app.location.spec.SchedulerLocationSpecification
import app.location.spec.LocationSpecifications
import javax.inject.Provider

/**
 * Provider whose [caseIndex] selects which binding [get] builds.
 */
public class SwitchingInstanceFactory(
  private val module: Any?,
  private val firstProvider: Provider<*>,
  private val secondProvider: Provider<*>,
  private val thirdProvider: Provider<*>,
  private val fourthProvider: Provider<*>,
  private val caseIndex: Int,
) : Provider<Any> {
  override fun get(): Any = when ((caseIndex)) {
        0 -> {
            // Each branch casts module before touching any provider, so a null or mismatched
            // module throws and leaves all four providers unread.
            val module = this.module as LogoutModule
            val settingsRepo = this.firstProvider.get() as RegistrationSettings
            val deactivateByRegistration = this.secondProvider.get() as DeactivateHandler
            val wipeByRegistration = this.thirdProvider.get() as ResetAction
            val configRepo = this.fourthProvider.get() as DeactivationController
            LogoutDependencies(settingsRepo, deactivateByRegistration, wipeByRegistration, configRepo)
        }
        1 -> {
            val module = this.module as PasswordDiModule
            val adminApi = this.firstProvider.get() as AdminApi
            val changeDevicePassword = this.secondProvider.get() as ChangePasswordWithFlagNotifier
            val verifyPasswordToken = this.thirdProvider.get() as RegistrationFlow
            val notificationApi = this.fourthProvider.get() as PasswordNotifier
            // Example: with caseIndex 1, if the second provider supplies anything other than a
            // ChangePasswordWithFlagNotifier, its cast throws ClassCastException after the first
            // provider has already been read, and no TokenPasswordChange is built.
            TokenPasswordChange(adminApi, changeDevicePassword, verifyPasswordToken, notificationApi)
        }
        else -> {
            // The fallback branch treats module as an AppInstallHelpers. The four providers supply
            // the interval, moving, force and scheduler location specifications, in that order.
            val module = this.module as AppInstallHelpers
            val intervalLocationSpecification = this.firstProvider.get() as
                IntervalLocationSpecification
            val movingLocationSpecification = this.secondProvider.get() as
                MovingLocationSpecification
            val forceLocationSpecification = this.thirdProvider.get() as ForceLocationSpecification
            val schedulerLocationSpecification = this.fourthProvider.get() as
                SchedulerLocationSpecification
            LocationSpecifications(intervalLocationSpecification,
                movingLocationSpecification, forceLocationSpecification,
                schedulerLocationSpecification)
        }
    }
}
