/*
 * Turns the location section of a policy into at most one step. Whether the version API reports
 * location state support decides which kind of step is built. When it does, a "locationState" step
 * applies the section's state. When it doesn't, a "locationMode" step enforces owner location, but
 * only if a mode is set. A policy with no location section gives an empty list.
 */
package pl.solberia.mimetec.domain.policy.apply.location.provider

import app.policy.PolicyDto
import app.policy6.PolicyStep
import app.services.VersionApi
import devicepolicy.location.LocationPolicyController

class LocationPolicyProvider(
    val versionApi: VersionApi,
    api: LocationPolicyController
) : BaseLocationPolicyProvider(api) {
    override fun getPolicies(policyData: PolicyDto): List<PolicyStep> {

        return policyData.location?.let { locationPolicy ->

            if (versionApi.supportsLocationState()) {
                // State is read when the list is built and captured in the step's block.
                val state = locationPolicy.state
                listOfNotNull(
                    PolicyStep("locationState") {
                        api.applyLocationState(state)
                    }
                )
            } else {

                // Fallback branch: a null mode yields no step, so the list is empty.
                listOfNotNull(
                    locationPolicy.mode?.let {
                        val mode = it.toInt()
                        PolicyStep("locationMode") {
                            api.enforceOwnerLocation()
                        }
                    }
                )
            }
        } ?: emptyList()
    }
}
