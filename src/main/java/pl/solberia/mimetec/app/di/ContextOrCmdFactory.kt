/*
 * With caseIndex 0, builds a StorageInfoImpl from a Context. Any other index returns the
 * provider's UninstallPolicyCommand unchanged; that name is this file's alias for the domain cmd
 * ApplicationManager type.
 */
package pl.solberia.mimetec.app.di

import android.content.Context
import device.info.StorageInfoImpl
import javax.inject.Provider
import pl.solberia.mimetec.domain.cmd.application.ApplicationManager as UninstallPolicyCommand

// caseIndex selects which binding this factory creates
class ContextOrCmdFactory(
    val module: Any,
    val provider: Provider<*>,
    val caseIndex: Int
) : Provider<Any> {
  override fun get(): Any = when (caseIndex) {
    0 -> StorageInfoImpl(provider.get() as Context)
    else -> {
      // A null from the provider becomes a NullPointerException instead of a null result.
      val cmd = provider.get() as UninstallPolicyCommand?
      if (cmd == null) {
        throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
      }
      cmd
    }
  }
}
