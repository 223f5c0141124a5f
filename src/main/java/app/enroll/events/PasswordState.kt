/*
 * Abstract EnrollState adding a mutable inProgress flag that data-class subclasses' copy() resets
 * to false.
 */
package app.enroll.events

abstract class PasswordState : EnrollState() {
    var inProgress: Boolean = false
}
