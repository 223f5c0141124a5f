/*
 * EventRelay event with no data; every post sends the same singleton instance.
 */
package app.events2

object RecoverySuccessEvent: EventRelay.Event
