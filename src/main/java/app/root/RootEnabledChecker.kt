/*
 * Reports whether root is enabled, and FactorUpdateTask copies this into the ADB factor.
 */
package app.root

interface RootEnabledChecker {
    fun isRootEnabled(): Boolean
}
