/*
 * Common base for permission states, adding nothing to EnrollState itself.
 */
package app.enroll.events

abstract class PermissionState2 : EnrollState()
