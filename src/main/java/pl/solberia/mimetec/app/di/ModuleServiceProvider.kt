/*
 * Builds one of five objects from a single dependency provider, chosen by switchId: 0 gives an
 * ApplicationsPortHolder, 1 the password-reset object itself, 2 a LocationLogger, 3 a
 * ClockPolicyProvider, and any other value the keyguard system service. Each case first checks the
 * module's type and then casts the dependency to the type that case needs.
 */
package pl.solberia.mimetec.app.di

import android.app.KeyguardManager
import android.content.Context
import app.config.LoggerConfig
import app.management.ApplicationManager
import app.restriction.policy.KnoxFunctionalityPolicy
import pl.solberia.mimetec.app.module_logger.LocationLogger
import pl.solberia.mimetec.domain.application.ApplicationsPortHolder
import pl.solberia.mimetec.domain.cmd.password.ResetPasswordAfterPolicyApplied
import pl.solberia.mimetec.domain.policy.apply.functionality.provider.ClockPolicyProvider
import pl.solberia.mimetec.app.di.SystemServiceModule

class ModuleServiceProvider
    (
    val module: Any?,
    val dependencyProvider: javax.inject.Provider<*>,
    val switchId: Int
) : javax.inject.Provider<Any?> {
    override fun get(): Any? {
        return when (switchId) {
            0 -> {
                module as AppModule
                val applicationsDependency = dependencyProvider.get() as ApplicationManager
                ApplicationsPortHolder(applicationsDependency)
            }

            1 -> {
                module as androidx.compose.animation.core.CommandHandlerModule
                // The nullable cast lets a null value reach the elvis check, so a null result
                // raises the explicit NullPointerException below instead of failing at the cast.
                val passwordResettingDependency =
                    dependencyProvider.get() as ResetPasswordAfterPolicyApplied?
                passwordResettingDependency
                    ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }

            2 -> {
                module as LoggerModule
                val loggerDependency = dependencyProvider.get() as LoggerConfig
                LocationLogger(loggerDependency)
            }

            3 -> {
                module as FunctionalityPolicyModule
                val clockDependency = dependencyProvider.get() as KnoxFunctionalityPolicy
                ClockPolicyProvider(clockDependency)
            }

            else -> {
                module as SystemServiceModule
                val contextDependency = dependencyProvider.get() as Context
                // getSystemService can return null, so the result is typed as nullable and checked
                // before it is returned. "keyguard" is the Android name for the keyguard service.
                val systemService = contextDependency.getSystemService("keyguard") as KeyguardManager?
                dagger.internal.Preconditions.checkNotNullFromProvides(systemService)
                systemService
            }
        }
    }

}
