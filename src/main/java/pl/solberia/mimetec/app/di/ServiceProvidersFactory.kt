/*
 * Picks its product by switchId. Case 0 builds a BackupDownloadCommand from a BackupDownloader,
 * case 1 builds a MemoryLogger from a DateTimeFormatter, and any other value builds a
 * DeviceApplicationsApi from a String.
 */
package pl.solberia.mimetec.app.di

import applications.DeviceApplicationsModule
import javax.inject.Provider
import logging.MemoryLogger
import pl.solberia.mimetec.domain.backup.BackupDownloadCommand
import pl.solberia.mimetec.domain.backup.BackupDownloader
import pl.solberia.mimetec.feature.applications.device.api.DeviceApplicationsApi
import app.devicecontrol.DateTimeFormatter

class ServiceProvidersFactory constructor(
  val module: Any,
  val provider: Provider<*>,
  val switchId: Int
) : Provider<Any> {
  override fun get(): Any = when (switchId) {
    0 -> {
  val mod = module as AppDiModule
      val backupDownloader = provider.get() as BackupDownloader
      BackupDownloadCommand(backupDownloader)
    }

    1 -> {
  val mod = module as ModuleMarker
      val calendarApi = provider.get() as DateTimeFormatter
      MemoryLogger(calendarApi)
    }

    else -> {
  val mod = module as DeviceApplicationsModule
      // Here the wrapped provider supplies a plain String, named mdmPackageName. Anything else
      // makes the cast throw.
      val mdmPackageName = provider.get() as String
      DeviceApplicationsApi(mdmPackageName)
    }
  }
}
