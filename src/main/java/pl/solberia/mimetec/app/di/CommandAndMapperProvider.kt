/*
 * Returns one of two objects from a single generic provider, chosen by caseId: case 0 returns its
 * InstallApplicationCommand, and any other case wraps its KioskMapper in a MapperWrapper.
 */
package pl.solberia.mimetec.app.di

import app.kiosk.data.KioskMapper
import mappers.MapperWrapper
import pl.solberia.mimetec.domain.cmd.application.InstallApplicationCommand
import javax.inject.Provider

public class CommandAndMapperProvider(
  val module: Any?,
  val solberiaConfigRepositoryProvider: Provider<*>,
  val caseId: Int,
) : Provider<Any> {
  override fun get(): Any = when(caseId) {
    // A null command from the provider becomes a NullPointerException instead of being returned.
    0 -> {
      (solberiaConfigRepositoryProvider.get() as InstallApplicationCommand?)
          ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }

    else -> MapperWrapper((solberiaConfigRepositoryProvider.get() as KioskMapper))
  }
}
