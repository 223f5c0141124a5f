package pl.solberia.mimetec.domain.registration.activate

import app.policy.PolicyDto
import app.user.model.UserData
import organization.OrganizationDto
import pl.solberia.mimetec.core.shared.common.data.model.registration.activate.CustomEulaDto
import pl.solberia.mimetec.domain.settings.HttpUnauthorizedReaction

/**
 * What the server sends back when the device is activated. User and eula are optional;
 * dataUsagePermissionRequired is null when the server does not send it.
 */
data class ActivateDeviceData(
    val policy: PolicyDto,
    val user: UserData?,
    val organization: OrganizationDto,
    val unauthorizedReaction: HttpUnauthorizedReaction,
    val eula: CustomEulaDto?,
    val enterpriseToken: String?,
    val solberiaId: String?,
    val dataUsagePermissionRequired: Boolean?
)
