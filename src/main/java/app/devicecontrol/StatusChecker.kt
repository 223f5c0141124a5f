/*
 * One boolean check with no arguments, result left to implementers.
 */
package app.devicecontrol

interface StatusChecker {
    fun check(): Boolean
}
