/*
 * Performs one of two side-effecting tasks chosen by action, and casts target and argument to the
 * types that branch needs. Action 0 unblocks a package first. Then, if withConfiguration with
 * IsEnabledReference returns false, it removes the package from the repository blacklist. Any
 * other value saves the geofence policy and then sets the policy source to geofencing.
 */
package pl.solberia.mimetec.domain.application.restriction

import io.reactivex.rxjava3.functions.Action

// action selects which task runs on the given target and argument
class DispatchingRunnable(
    private val action: Int,
    private val target: Any,
    private val packageName: Any
) : Action {
    override fun run() {
        when (action) {
            0 -> { val service = target as AppRestrictionService
                val pkg = packageName as String
                val port = service.applicationsPort
                port.unblockPackage(pkg)
                if (!port.withConfiguration(pkg, pl.solberia.mimetec.domain.application.restriction.IsEnabledReference)) {
                    service.repo.removeBlacklistedApp(pkg)
                }
            }
            else -> { val action = target as zenrenia.ApplyPolicyAction
                val geofenceData = packageName as app.action.GeofencingActionData
                // policyData is asserted non-null, so a missing policy throws before the source is
                // changed.
                action.repo.savePolicy(geofenceData.policyData!!)
                action.repo.setSource(pl.solberia.mimetec.core.shared.common.data.model.policy.PolicySource.GEOFENCING)
            }
        }
    }
}
