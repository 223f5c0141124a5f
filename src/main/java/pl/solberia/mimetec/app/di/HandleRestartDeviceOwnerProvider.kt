/*
 * Builds one of two objects per get() call, depending on providerId: 0 yields a FilesProfileAdd
 * command, and any other id yields a HandleRestartDeviceOwner. The six provider fields are shared
 * by position between both branches, so the type each one must supply depends on the id. Each
 * branch first casts argument to its module type, then reads every provider once in field order
 * and passes the results positionally.
 */
package pl.solberia.mimetec.app.di

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import app.devicecontrol.DateTimeFormatter
import app.repository.ProfileRepository
import app.wifi3.ActionQueue
import app.wifi3.LocalEventDao
import app.services.VersionApi
import pl.solberia.mimetec.device.restart.HandleRestartDeviceOwner
import pl.solberia.mimetec.domain.cmd.HookExecutor
import pl.solberia.mimetec.domain.cmd.files.FilesProfileAdd as FilesProfileAddCommand
import pl.solberia.mimetec.domain.cmd.files.FilesValidator
import pl.solberia.mimetec.domain.files.FilesEventRelay
import pl.solberia.mimetec.domain.files.FilesProfileEditor
import pl.solberia.mimetec.domain.files.FilesRepository

public class HandleRestartDeviceOwnerProvider(
  private val argument: Any,
  private val resultSenderProvider: javax.inject.Provider<*>,
  private val commandRepoProvider: javax.inject.Provider<*>,
  private val dpmProvider: javax.inject.Provider<*>,
  private val adminProvider: javax.inject.Provider<*>,
  private val versionApiProvider: javax.inject.Provider<*>,
  private val calendarApiProvider: javax.inject.Provider<*>,
  private val providerId: Int
) : javax.inject.Provider<Any> {
  /**
   * Each cast maps a provider to the restart handler's collaborator at the same position. A
   * provider holding any other type throws ClassCastException before construction.
   */
  private fun getHandleRestartDeviceOwner(): HandleRestartDeviceOwner {
    val module = argument as DiPlaceholder
    val resultSender = resultSenderProvider.get() as ActionQueue
    val commandRepo = commandRepoProvider.get() as LocalEventDao
    val manager = dpmProvider.get() as DevicePolicyManager
    val name = adminProvider.get() as ComponentName
    val versionApi = versionApiProvider.get() as VersionApi
    val calendarApi = calendarApiProvider.get() as DateTimeFormatter
    return HandleRestartDeviceOwner(resultSender, commandRepo, manager, name, versionApi,
        calendarApi)
  }

  /**
   * In this branch the fields named for the restart handler carry the files collaborators. For
   * example, resultSenderProvider gives the FilesProfileEditor, dpmProvider the FilesRepository
   * and calendarApiProvider the FilesValidator.
   */
  private fun getFilesProfileAddCommand(): FilesProfileAddCommand {
    val progressTracker = argument as androidx.compose.ui.text.input.FilesProfileModule
    val applyFilesProfile = resultSenderProvider.get() as FilesProfileEditor
    val profileDao = commandRepoProvider.get() as ProfileRepository
    val filesProfileRepo = dpmProvider.get() as FilesRepository
    val hookExecutor = adminProvider.get() as HookExecutor
    val filesEventBus = versionApiProvider.get() as FilesEventRelay
    val specification = calendarApiProvider.get() as FilesValidator
    return FilesProfileAddCommand(applyFilesProfile, profileDao, filesProfileRepo, hookExecutor,
        filesEventBus, specification)
  }

  public override fun `get`(): Any {
    // Only id 0 is tested explicitly. Id 1, and any other value including negatives, builds the
    // restart handler.
    return when {
      providerId == 0 -> getFilesProfileAddCommand()
      else -> getHandleRestartDeviceOwner()
    }
  }
}
