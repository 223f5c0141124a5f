/*
 * Payload-free singleton EnrollEvent; every use shares one instance, compared by identity.
 */
package app.enroll.events

object ActivationStarted : EnrollEvent()
