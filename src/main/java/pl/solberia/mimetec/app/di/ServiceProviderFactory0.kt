/*
 * One class serves five bindings: providerIndex picks a branch in get, which casts module and the
 * single delegate's result to that branch's types. Index 1 passes its command through after a null
 * check. The other indexes wrap the dependency in a new instance on each call.
 */
package pl.solberia.mimetec.app.di

import android.content.Context
import androidx.compose.animation.core.CommandHandlerModule
import app.config.LoggerConfig
import javax.inject.Provider
import app.knox.KnoxFacade
import pl.solberia.mimetec.app.module_logger.SolberiaHttpLogger
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.cmd.cloudmessaging.CloudMessagingConnect
import app.restriction.policy.KnoxFunctionalityPolicy
import app.storage2.MigrationStore
import devicepolicy.wipe.WipeAdminAction

/** Builds the binding selected by [providerIndex]. */
public class ServiceProviderFactory0(
  public val `module`: Any,
  public val delegate: Provider<*>,
  public val providerIndex: Int,
) : Provider<Any?> {
  public override fun `get`(): Any? {
    when (providerIndex) {
      0 -> {
        // The module cast runs even though the instance is only used for a class reference, so a
        // module of the wrong type fails here with ClassCastException.
        val moduleParam = `module` as DiModuleHolder
        val api = delegate.get() as AdminApi
        moduleParam::class
        return WipeAdminAction(api)
      }
      1 -> {
        val moduleParam = `module` as CommandHandlerModule
        val cmd = delegate.get() as CloudMessagingConnect
        moduleParam::class
        if (cmd == null) {
          throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
        return cmd
      }
      2 -> {
        val moduleParam = `module` as NoOpModule
        val context = delegate.get() as Context
        moduleParam::class
        return MigrationStore(context)
      }
      3 -> {
        val moduleParam = `module` as PlaceholderModuleTwo
        val config = delegate.get() as LoggerConfig
        moduleParam::class
        return SolberiaHttpLogger(config)
      }
      else -> {
        // This branch is reached for 4 and for every other index, including negative ones.
        val moduleParam = `module` as SecurityProviderModule
        val knoxApi = delegate.get() as KnoxFacade
        moduleParam::class
        return KnoxFunctionalityPolicy(knoxApi)
      }
    }
  }
}
