/*
 * Location provider that returns no steps for any policy. It takes a handler only because the base
 * constructor requires one.
 */
package pl.solberia.mimetec.domain.policy.apply.location.provider

import app.policy.PolicyDto
import app.policy6.PolicyStep
import devicepolicy.location.LocationPolicyHandler

class NoOpLocationPolicyProvider(handler: LocationPolicyHandler): BaseLocationPolicyProvider(handler)  {
    override fun getPolicies(policyData: PolicyDto): List<PolicyStep> {

        return emptyList()
    }
}
