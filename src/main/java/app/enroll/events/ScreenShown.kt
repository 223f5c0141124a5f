package app.enroll.events

/**
 * Payload-free EnrollEvent singleton; every reference is the same instance.
 */
object ScreenShown : EnrollEvent()
