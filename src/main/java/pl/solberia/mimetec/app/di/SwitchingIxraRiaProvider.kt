/*
 * Selects by switchId between three results: passing a RemoteCommand through, deriving a
 * LoggerConfig, or wrapping a functionality policy in a CommunicationPolicyProvider. Ids other
 * than 0 and 1 take the last branch.
 */
package pl.solberia.mimetec.app.di

import app.config.LoggerConfig
import app.config.buildLoggerConfig
import pl.solberia.mimetec.domain.policy.apply.functionality.provider.CommunicationPolicyProvider
import kiosk2.RemoteCommand
import javax.inject.Provider
import app.restriction.policy.DeviceOwnerFunctionalityPolicy as FunctionalityPolicyProvider

class SwitchingIxraRiaProvider(
    val module: Any,
    val dependency: Provider<*>,
    val switchId: Int,
) : Provider<Any> {

    override fun get() = when (switchId) {
        0 -> (dependency.get() as RemoteCommand)
        // This branch also needs module to be a LoggerConfigModule, or the cast throws
        // ClassCastException.
        1 -> provideIxraRiaConfig(module as LoggerConfigModule, dependency.get() as LoggerConfig)
        else -> CommunicationPolicyProvider((dependency.get() as FunctionalityPolicyProvider))
    }

    /**
     * The parent config is passed to buildLoggerConfig both directly and captured inside
     * IxraRiaConfigLambda.
     */
    companion object {
        // Derives the conditional access logger config from its parent config.
        @JvmStatic
        fun provideIxraRiaConfig(module: LoggerConfigModule, parent: LoggerConfig): LoggerConfig =
            buildLoggerConfig(parent, IxraRiaConfigLambda(parent))
    }
}
