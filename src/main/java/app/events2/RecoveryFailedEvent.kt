/*
 * EventRelay event carrying a Throwable; equality compares the wrapped error.
 */
package app.events2

data class RecoveryFailedEvent(
    val error: Throwable
): EventRelay.Event
