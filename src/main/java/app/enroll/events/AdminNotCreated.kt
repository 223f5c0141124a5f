package app.enroll.events

/**
 * The device admin was not activated; the admin step asks again without an error.
 */
object AdminNotCreated : EnrollEvent()
