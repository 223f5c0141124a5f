/*
 * Shared, data-free starting value typed as EnrollEvent, not EnrollState.
 */
package app.enroll.events

object InitialState : EnrollEvent()
