/*
 * Serves two bindings by providerIndex. Index 0 wraps the delegate's MessengerApi in a new
 * PostPartedBackupCommand, and any other index wraps its ErrorCallbacks in a new HardwareKeyBus.
 */
package pl.solberia.mimetec.app.di

import app.messenger.MessengerApi
import app.command3.ErrorCallbacks
import app.eventbus2.HardwareKeyBus
import javax.inject.Provider
import pl.solberia.mimetec.domain.backup.PostPartedBackupCommand

/** Builds the binding selected by [providerIndex]. */
public class ServiceProviderFactoryAb(
  public val `module`: Any,
  public val delegate: Provider<*>,
  public val providerIndex: Int,
) : Provider<Any?> {
  /**
   * A fresh object is built on every call and nothing is cached; a wrong module or delegate type
   * throws ClassCastException.
   */
  public override fun `get`(): Any? {
    when (providerIndex) {
      0 -> {
        val moduleParam = `module` as AppDiModule
        val aidlWrapper = delegate.get() as MessengerApi
        moduleParam::class
        return PostPartedBackupCommand(aidlWrapper)
      }
      else -> {
        val moduleParam = `module` as DiModule6
        val logger = delegate.get() as ErrorCallbacks
        moduleParam::class
        return HardwareKeyBus(logger)
      }
    }
  }
}
