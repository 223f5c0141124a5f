package app.enroll.events

/**
 * EnrollEvent object without data; all references point to one instance.
 */
object ProfileCreated : EnrollEvent()
