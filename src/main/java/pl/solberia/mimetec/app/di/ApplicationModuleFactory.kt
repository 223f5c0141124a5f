/*
 * Maps caseIndex to one of five single-dependency bindings. Each is built by casting the one
 * provider's value to the type that case needs. Indexes 0 to 3 are fixed, and any other value
 * falls through to KnoxPermissionsPolicy.
 */
package pl.solberia.mimetec.app.di

import app.uninstall3.ApplicationPolicyRepository
import javax.inject.Provider
import app.knox.KnoxFacade
import device.policy.KnoxPermissionsPolicy
import app.config.LoggerConfig
import app.management.ApplicationManager
import pl.solberia.mimetec.app.module_logger.EnrollLogger
import pl.solberia.mimetec.domain.application.uninstall.ApplicationPolicyHolder
import pl.solberia.mimetec.domain.cmd.quarantine.QuarantineClearCommand
import pl.solberia.mimetec.domain.database.migration.ApplicationsMigrationDependencies

// caseIndex selects which binding this factory creates
class ApplicationModuleFactory(
    val module: Any,
    val provider: Provider<*>,
    val caseIndex: Int
) : Provider<Any> {
  override fun get(): Any = when (caseIndex) {
    0 -> ApplicationPolicyHolder(provider.get() as ApplicationPolicyRepository)
    1 -> {
      // Case 1 returns the provided command as it is instead of wrapping it. A null from the
      // provider raises NullPointerException rather than being handed on as a non-null binding.
      val cmd = provider.get() as QuarantineClearCommand?
      if (cmd == null) {
        throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
      }
      cmd
    }
    2 -> ApplicationsMigrationDependencies(provider.get() as ApplicationManager)
    3 -> EnrollLogger(provider.get() as LoggerConfig)
    else -> KnoxPermissionsPolicy(provider.get() as KnoxFacade)
  }
}
