/*
 * Serves two bindings through one class. caseId 0 returns the DataUsageCommand supplied by
 * calendarApiProvider and rejects null. Every other caseId wraps that provider's DateTimeFormatter
 * in a new SchedulerLocationSpecification.
 */
package pl.solberia.mimetec.app.di

import app.devicecontrol.DateTimeFormatter
import app.location.spec.SchedulerLocationSpecification
import app.command2.DataUsageCommand

/** Provider shared by several bindings; [caseId] selects the one built by [get]. */
public class CommandCalendarFactory(
  public val module: Any,
  public val calendarApiProvider: javax.inject.Provider<*>,
  public val caseId: Int
) : javax.inject.Provider<Any> {

  override fun get(): Any {
    when (caseId) {
      
        0 -> {
            val cmd = calendarApiProvider.get() as DataUsageCommand?
            if (cmd == null) {
                // A null from the provider becomes an immediate NullPointerException instead of
                // being handed on.
                throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
            return cmd
        }

        else -> return SchedulerLocationSpecification(
            calendarApiProvider.get() as DateTimeFormatter,
            
          )

    }
  }

  
}
