package app.enroll.events

/**
 * Stateless singleton event; the single instance carries no data at all.
 */
object DeviceNameSet : EnrollEvent()
