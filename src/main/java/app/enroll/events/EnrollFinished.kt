package app.enroll.events

/**
 * Object EnrollEvent; one shared instance, no payload, compared by reference.
 */
object EnrollFinished : EnrollEvent()
