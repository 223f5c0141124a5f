package app.enroll.events

/**
 * Fieldless EnrollEvent singleton, so every emission is the same object.
 */
object EnrollRetried : EnrollEvent()
