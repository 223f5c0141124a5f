/*
 * Builds either a DeactivationPrefsStore from a KeyValueStore when caseIndex is 0, or a
 * KioskCalendarState from a DateTimeFormatter for any other caseIndex, using the one
 * dependencyProvider.
 */
package pl.solberia.mimetec.app.di

import app.command.DeactivationPrefsStore
import app.repository.KeyValueStore
import pl.solberia.mimetec.domain.kiosk.KioskCalendarState
import app.devicecontrol.DateTimeFormatter

/** Builds the binding selected by [caseIndex] from the given provider. */
public class SwitchingPrefsCalendarProvider(
  public val module: Any,
  public val dependencyProvider: javax.inject.Provider<*>,
  public val caseIndex: Int,
) : javax.inject.Provider<Any> {
  override fun get(): Any = when(caseIndex) {
      0 ->  {
        DeactivationPrefsStore(
          (dependencyProvider.get() as KeyValueStore),
          
        )
      }
      else ->  {
        // For non-zero indexes the provider must yield a DateTimeFormatter, or this cast throws
        // ClassCastException.
        KioskCalendarState(
          (dependencyProvider.get() as DateTimeFormatter),
          
        )
      }
  }
}
