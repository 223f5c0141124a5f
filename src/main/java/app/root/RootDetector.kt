/*
 * Declares the individual root checks, and each returns a RootCheckAction. RootStatusEvaluator
 * calls all ten once per evaluation, names each result and combines them into one RootStatus.
 */
package app.root

interface RootDetector {
    fun checkRootManagementApps(): RootCheckAction
    fun checkDangerousApps(): RootCheckAction
    fun checkCloakingApps(): RootCheckAction
    fun checkSuExists(): RootCheckAction
    fun checkSuBinary(): RootCheckAction
    fun checkBusybox(): RootCheckAction
    fun checkMagisk(): RootCheckAction
    fun checkDangerousProperties(): RootCheckAction
    fun checkReadWritePaths(): RootCheckAction
    fun checkTestKeys(): RootCheckAction
}
