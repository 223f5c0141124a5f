package app.repository

import io.reactivex.rxjava3.core.Single
import organization.OrganizationDto

/**
 * The request runs on subscription; its implementers fetch through the tasks api.
 */
interface OrganizationApi {
    fun fetchOrganizationInfo(): Single<OrganizationDto>
}
