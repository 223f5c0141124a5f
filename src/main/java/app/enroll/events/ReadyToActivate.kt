package app.enroll.events

/**
 * Singleton EnrollEvent carrying nothing; matched by identity, not by content.
 */
object ReadyToActivate : EnrollEvent()
