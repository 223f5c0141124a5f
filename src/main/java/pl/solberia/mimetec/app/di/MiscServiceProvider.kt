/*
 * Serves five bindings through one Provider<Any>, casting the single dependency provider's result
 * to whatever type the selected case expects. Cases 0, 3 and the fallback each wrap the dependency
 * in a new object. Case 1 passes the dependency through after the cast, and case 2 derives a
 * logger configuration through the companion factory.
 */
package pl.solberia.mimetec.app.di

import app.config.LoggerConfig
import app.config.buildLoggerConfig
import app.security.policy.SecurityPolicyApi
import app.applications.events.AppInstallController
import app.applications.events.PackageChangeReceiver
import pl.solberia.mimetec.domain.application.ApplicationsPortWrapper
import pl.solberia.mimetec.domain.policy.apply.security.provider.InstallAndResetPolicyProvider
import app.errors.DisableKioskCommand
import app.management.ApplicationManager

// caseIndex selects which of the five bindings this provider creates.
class MiscServiceProvider(
    private val module: Any,
    private val dependencyProvider: javax.inject.Provider<*>,
    private val caseIndex: Int,
) : javax.inject.Provider<Any> {

    override fun get(): Any {
        // caseIndex values outside 0..3, negatives included, all produce a PackageChangeReceiver.
        return when (caseIndex) {
            0 -> ApplicationsPortWrapper(dependencyProvider.get() as ApplicationManager)
            // Returned unchanged; the cast only checks that the dependency is a
            // DisableKioskCommand.
            1 -> dependencyProvider.get() as DisableKioskCommand

            // The module must be an EmptyModule3 here, or the cast throws ClassCastException
            // before any config is built.
            2 -> provideLoggerConfig(module as EmptyModule3, dependencyProvider.get() as LoggerConfig)
            3 -> InstallAndResetPolicyProvider(dependencyProvider.get() as SecurityPolicyApi)

            else -> PackageChangeReceiver(dependencyProvider.get() as AppInstallController)
        }
    }

    companion object {
        // Builds the enroll logger configuration on top of the parent one.
        @JvmStatic
        fun provideLoggerConfig(module: EmptyModule3, parent: LoggerConfig): LoggerConfig {
            // The parent config is used twice: as the base passed to buildLoggerConfig and as the
            // value captured by EnrollConfigLambda.
            return buildLoggerConfig(parent, EnrollConfigLambda(parent))
        }
    }

}
