/*
 * Converts downloaded policy data to a PolicyDto through the policyMapper of the owning
 * PolicyFetchSource.
 */
package app.policy3

import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.data.policy.gson.GsonPolicyData

class PolicyMapFunction(
    val fetcher: PolicyFetchSource,
) : Function<Any, app.policy.PolicyDto> {

    override fun apply(gsonPolicyData: Any): app.policy.PolicyDto {
        // Input of any other type throws ClassCastException.
        val data = gsonPolicyData as GsonPolicyData
        return fetcher.policyMapper.fromGson(data)
    }
}
