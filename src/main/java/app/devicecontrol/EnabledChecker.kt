/*
 * Exposes one read-only enabled flag for a caller to query.
 */
package app.devicecontrol

interface EnabledChecker {
    val isEnabled: Boolean
}
