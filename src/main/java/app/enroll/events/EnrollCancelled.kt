package app.enroll.events

/**
 * Singleton EnrollEvent without fields; identity alone distinguishes it from others.
 */
object EnrollCancelled : EnrollEvent()
