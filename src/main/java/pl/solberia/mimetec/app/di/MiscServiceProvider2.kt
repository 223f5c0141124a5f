/*
 * Supplies one of four values by providerIndex. These are a ScepProfileDelCommand passed through
 * unchanged, a SecurityEventLogger, a DeviceAllPasswordPolicyProvider built on a Knox password
 * policy API, or the app's package name read from a Context.
 */
package pl.solberia.mimetec.app.di

import android.content.Context
import app.config.LoggerConfig
import javax.inject.Provider
import packageinfo.PackageNameModule
import app.password.KnoxPasswordPolicyApi
import pl.solberia.mimetec.app.module_logger.SecurityEventLogger
import pl.solberia.mimetec.domain.cmd.certificate.scep.ScepProfileDelCommand
import pl.solberia.mimetec.domain.policy.apply.password.provider.DeviceAllPasswordPolicyProvider

// providerIndex selects which dependency this provider builds.
class MiscServiceProvider2(val module: Any, val dependencyProvider: Provider<*>, val providerIndex: Int) : Provider<Any> {
	override fun get(): Any = when (this.providerIndex) {
			// The nested when splits indices 0 and 1, and its else arm is reached only for 1.
			0, 1 -> when (this.providerIndex) {
				0 -> {
					this.module as androidx.compose.animation.core.CommandHandlerModule
					this.dependencyProvider.get() as ScepProfileDelCommand
				}
				else -> {
					this.module as PlaceholderModuleTwo
					SecurityEventLogger(this.dependencyProvider.get() as LoggerConfig)
				}
            }
            2 -> {
				this.module as SecurityProviderModule
				DeviceAllPasswordPolicyProvider(this.dependencyProvider.get() as KnoxPasswordPolicyApi)
			}
			else -> {
				// Every index other than 0, 1 or 2, including negatives, returns the Context's
				// packageName, so the result here is a String rather than a service object.
				this.module as PackageNameModule
				(this.dependencyProvider.get() as Context).packageName
			}
        }
}
