package pl.solberia.mimetec.app.di

import android.app.AlarmManager
import android.content.Context
import app.devicecontrol.DateTimeFormatter
import javax.inject.Provider
import pl.solberia.mimetec.app.ui.pelletia.PelleTiaAlarmHelper
import rx.scheduler.SchedulerProvider

class PelleTiaControllerFactory(
  private val module: RegistrationTypeChecks,
  private val contextProvider: Provider<Context>,
  private val alarmManagerProvider: SystemServiceProvider2,
  private val calendarApiProvider: Provider<DateTimeFormatter>,
  private val schedulerProvider: Provider<SchedulerProvider>
) : Provider<PelleTiaAlarmHelper> {
  /**
   * Returns a new helper per call and resolves all four providers each time. The arguments are
   * positional, so their order must follow the PelleTiaAlarmHelper constructor.
   */
  override fun get(): PelleTiaAlarmHelper {
    return PelleTiaAlarmHelper(
        contextProvider.get(),
        alarmManagerProvider.get() as android.app.AlarmManager,
        calendarApiProvider.get(),
        schedulerProvider.get()
    )
  }
}
