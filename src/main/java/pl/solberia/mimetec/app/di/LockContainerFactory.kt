/*
 * Dispatches on switchId among four bindings: a passed-through LockContainer, a LoggerConfig
 * derived through buildLoggerConfig, a FullFunctionalityPolicyProvider over
 * AdminApiFunctionalityPolicy, and an ApplicationsPortHolder2 over ApplicationManager. Every
 * branch reads the one dependencyProvider and casts owner first, so the id, the owner module and
 * the provider's type have to agree.
 */
package pl.solberia.mimetec.app.di

import app.config.LoggerConfig
import app.config.buildLoggerConfig
import pl.solberia.mimetec.domain.application.ApplicationsPortHolder2
import pl.solberia.mimetec.domain.cmd.lockcontainer.LockContainer
import pl.solberia.mimetec.domain.policy.apply.functionality.provider.FullFunctionalityPolicyProvider
import javax.inject.Provider
import app.management.ApplicationManager
import app.restriction.policy.AdminApiFunctionalityPolicy

class LockContainerFactory(
    val owner: Any,
    val dependencyProvider: Provider<*>,
    val switchId: Int
) : Provider<Any> {

    override fun get(): Any {
        when (switchId) {
            0 -> {
                val module = owner as androidx.compose.animation.core.CommandHandlerModule
                val lockContainer = dependencyProvider.get() as LockContainer
                return lockContainer
                    ?: throw NullPointerException(
                        "Cannot return null from a non-@Nullable @Provides method"
                    )
            }
            1 -> {
                val module = owner as LoggerConfigModule
                val loggerConfig = dependencyProvider.get() as LoggerConfig
                // The fetched LoggerConfig is given both as the argument and as the lambda's
                // result, and whatever buildLoggerConfig returns is handed back unchanged.
                return buildLoggerConfig(loggerConfig) { loggerConfig }
            }
            2 -> {
                val module = owner as PolicyModule
                val adminApiFunctionalityPolicy = dependencyProvider.get() as AdminApiFunctionalityPolicy
                return FullFunctionalityPolicyProvider(adminApiFunctionalityPolicy)
            }
            else -> {
                // Ids 3 and above, and negatives, fall here and need an app.sync5.SyncModule
                // owner.
                val module = owner as app.sync5.SyncModule
                val applicationManager = dependencyProvider.get() as ApplicationManager
                return ApplicationsPortHolder2(applicationManager)
            }
        }
    }
}
