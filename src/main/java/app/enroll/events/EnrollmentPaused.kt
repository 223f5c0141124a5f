package app.enroll.events

/**
 * Singleton EnrollEvent holding no state; equality is plain identity.
 */
object EnrollmentPaused : EnrollEvent()
