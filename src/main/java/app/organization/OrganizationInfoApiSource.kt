/*
 * Fetches organization info by getting a TasksApi from the registration gateway, issuing the
 * request, and converting the HTTP response into an OrganizationDto or an error.
 */
package app.organization

import app.repository.OrganizationApi
import io.reactivex.rxjava3.core.Single
import logout.RegistrationGateway
import organization.OrganizationDto
import pl.solberia.mimetec.data.http.api.TasksApi

class OrganizationInfoApiSource(
    private val httpApi: RegistrationGateway
) : OrganizationApi {

    override fun fetchOrganizationInfo(): Single<OrganizationDto> {
        return httpApi.clearByType(TasksApi::class.java)
            .flatMap(FetchOrganizationInfoMapper.instance)
            .flatMap(OrganizationInfoResponseMapper.instance)
    }
}
