/*
 * Supplies a BackupCommandHandler built from six dependencies. Each get call asks every provider
 * once, in constructor order, and passes the results by position to a new handler. backupModule is
 * touched only by a class reference and adds nothing to the result.
 */
package pl.solberia.mimetec.app.di

import app.applications.di.ApplicationsOutputAdapterProvider
import app.messenger.bridge.ResponseMapper
import app.devicecontrol.DateTimeFormatter
import javax.inject.Provider
import app.management.ApplicationManager
import messenger.RemoteMessenger
import pl.solberia.mimetec.data.backup.BackupCommandHandler
import pl.solberia.mimetec.data.backup.BackupMapper
import contacts2.GsonHolder

internal class BackupProvider(
  public val backupModule: DiModule4,
  public val aidlProtocolProvider: Provider<RemoteMessenger>,
  public val messengerMapperProvider: Provider<ResponseMapper>,
  public val backupMapperProvider: Provider<BackupMapper>,
  public val isProcessingTaskMapperProvider: Provider<GsonHolder>,
  applicationsProvider: ApplicationsOutputAdapterProvider,
  public val calendarApiProvider: Provider<DateTimeFormatter>,
) : Provider<Any?> {
  /**
   * The Provider part of this cast is checked when the object is built, but the ApplicationManager
   * type argument is not, so a wrong element type would only show where the handler uses it.
   */
  public val applicationsProvider: Provider<ApplicationManager> = applicationsProvider as javax.inject.Provider<app.management.ApplicationManager>

  public override fun `get`(): Any? {
    val aidlProtocol = aidlProtocolProvider.get()
    val messengerMapper = messengerMapperProvider.get()
    val backupMapper = backupMapperProvider.get()
    val isProcessingTaskMapper = isProcessingTaskMapperProvider.get()
    val applicationsPort = applicationsProvider.get()
    val calendarApi = calendarApiProvider.get()
    backupModule::class
    return BackupCommandHandler(aidlProtocol, messengerMapper, backupMapper,
        isProcessingTaskMapper, applicationsPort, calendarApi)
  }
}
