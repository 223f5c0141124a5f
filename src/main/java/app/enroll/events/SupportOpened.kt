package app.enroll.events

/**
 * Object EnrollEvent with no fields; one instance shared by all uses.
 */
object SupportOpened : EnrollEvent()
