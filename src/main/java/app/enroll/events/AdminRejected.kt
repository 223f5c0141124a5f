package app.enroll.events

/**
 * The user declined the device admin; the admin step asks again with AdminCreationAborted.
 */
object AdminRejected : EnrollEvent()
