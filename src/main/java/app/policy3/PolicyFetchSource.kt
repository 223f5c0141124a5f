/*
 * Downloads the current policy and converts it. The gateway supplies a TasksApi,
 * FetchPolicyFunction fetches GsonPolicyData with it, and PolicyMapFunction turns that data into a
 * PolicyDto.
 */
package app.policy3

import app.policy.mapping.PolicyMapper2
import io.reactivex.rxjava3.core.Single
import logout.RegistrationGateway
import pl.solberia.mimetec.data.http.api.TasksApi
import app.policy5.PolicyDownloader

class PolicyFetchSource(
    val httpApi: RegistrationGateway,
    val policyMapper: PolicyMapper2,
) : PolicyDownloader {

    override fun downloadPolicy(): Single<app.policy.PolicyDto> {
        return httpApi.clearByType(TasksApi::class.java)
            .flatMap(FetchPolicyFunction)
            .map(PolicyMapFunction(this))
    }
}
