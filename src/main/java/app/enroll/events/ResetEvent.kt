/*
 * Payload-free enrollment event; as an object, every send shares one instance.
 */
package app.enroll.events

object ResetEvent : EnrollEvent()
