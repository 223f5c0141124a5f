/*
 * Abstract EnrollState requiring subclasses to supply an info-accepted flag.
 */
package app.enroll.events

abstract class DataUsageState : EnrollState() {
    abstract val isInfoAccepted: Boolean
}
