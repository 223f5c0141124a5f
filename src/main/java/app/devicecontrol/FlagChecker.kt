/*
 * Exposes one read-only enabled flag, the same shape as EnabledChecker.
 */
package app.devicecontrol

interface FlagChecker {
    val isEnabled: Boolean
}
