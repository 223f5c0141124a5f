package app.enroll.events

/**
 * The device admin was activated; the admin step finishes.
 */
object AdminCreated : EnrollEvent()
