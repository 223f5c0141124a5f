/*
 * Performs one of two writes chosen by variant. Variant 0 stores policy/version pairs in the
 * policy repository. Any other variant adds the package name to the Knox blocked items.
 */
package pl.solberia.mimetec.domain.database.migration

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.domain.kiosk.KioskManager2

class PolicyApplyRunnable(
    val variant: Int,
    val target: Any,
    val argument: Any?
) : Action {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (variant) {
            0 -> {
                val migrationDependencies = target as PolicyMigrationDependencies
                // For variant 0, argument must be a non-null list; null throws
                // NullPointerException at the !! below. An empty list is still passed to
                // setAppVersions.
                val packageNames = argument as List<Pair<app.policy.PolicyDto, Int>>?
                migrationDependencies.policyRepo.setAppVersions(packageNames!!)
            }
            else -> {
                val kioskManager = target as KioskManager2
                val packageName = argument as String
                // In the other branch, argument must be a String, or the cast throws
                // ClassCastException.
                kioskManager.knoxApi.getRestrictions().addBlockedItem(packageName)
            }
        }
    }
}
