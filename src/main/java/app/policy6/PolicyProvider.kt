/*
 * Contract for producing the ordered policy steps for a PolicyDto.
 */
package app.policy6

import app.policy.PolicyDto

interface PolicyProvider {
    fun getPolicies(policyData: PolicyDto): List<PolicyStep>
}
