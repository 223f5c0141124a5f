/*
 * One provider class serves three bindings, chosen by the factoryId fixed at construction. Id 0
 * returns the enroll command from factoryArg, id 1 builds a logger configuration, and any other id
 * builds a DelegatingFunctionalityPolicy. Because module and factoryArg are untyped, each branch
 * casts them. Pairing an id with the wrong module or argument provider fails with
 * ClassCastException when get is called.
 */
package pl.solberia.mimetec.app.di

import androidx.compose.animation.core.CommandHandlerModule
import app.restriction.policy.AdminApiFunctionalityPolicy
import app.restriction.policy.DelegatingFunctionalityPolicy
import app.config.LoggerConfig
import app.config.buildLoggerConfig
import pl.solberia.mimetec.domain.cmd.enroll.InternalEnrollEnforce as EnrollCommand
import pl.solberia.mimetec.app.di.CmdConfigLambda as ProvideCmdConfigFunction

class EnrollCmdConfigFactory(
    val module: Any,
    val factoryArg: javax.inject.Provider<*>,
    val factoryId: Int
): javax.inject.Provider<Any> {
    override fun get(): Any {
        return when(factoryId) {
            0 -> {
                val moduleInstance = module as CommandHandlerModule
                // The cast is to a nullable type, so a null from the provider reaches the explicit
                // check below.
                val factoryArg0 = factoryArg.get() as EnrollCommand?
                if (factoryArg0 == null) {
                    throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                }
                factoryArg0
            }
            1 -> {
                val moduleInstance1 = module as EmptyModule3
                val factoryArg1 = factoryArg.get() as LoggerConfig
                // The same LoggerConfig is passed to buildLoggerConfig twice: directly as the
                // first argument, and wrapped in ProvideCmdConfigFunction as the second.
                val function = ProvideCmdConfigFunction(factoryArg1)
                buildLoggerConfig(factoryArg1, function)
            }
            else -> {
                val moduleInstance2 = module as SecurityProviderModule
                val factoryArg2 = factoryArg.get() as AdminApiFunctionalityPolicy
                val factory2 = DelegatingFunctionalityPolicy(factoryArg2)
                factory2
            }
        }
    }
}
