/*
 * Builds either a BackupSendCommand from an ActionQueue and a DateTimeFormatter, or a
 * RootCheckScheduler from a Context and an AlarmManager, depending on variant. Both branches read
 * provider before provider2, so the two providers must be supplied in that order.
 */
package pl.solberia.mimetec.app.di

import android.app.AlarmManager
import android.content.Context
import app.devicecontrol.DateTimeFormatter
import javax.inject.Provider
import pl.solberia.mimetec.domain.cmd.backup.BackupSendCommand
import app.wifi3.ActionQueue
import root.detection.RootCheckScheduler

class CalendarAlarmProviderFactory(
  val module: Any,
  val provider: Provider<*>,
  val provider2: Provider<*>,
  val variant: Int
) : Provider<Any> {
  override fun get(): Any {
    // Only 0 picks the backup command, and every other value builds the scheduler.
    return when(variant) {
      0 -> {
        val appDiModule = this.module as BackupCommandModule
        val resultSender = this.provider.get() as ActionQueue
        val calendarApi = this.provider2.get() as DateTimeFormatter
        BackupSendCommand(resultSender, calendarApi)
      }
      else -> {
        val diModuleV = this.module as DiModuleV
        val context = this.provider.get() as Context
        val manager = this.provider2.get() as AlarmManager
        RootCheckScheduler(context, manager)
      }
    }
  }
}
