/*
 * Converts the activation JSON model into ActivateDeviceData, using the policy and
 * unauthorized-reaction mappers from the owning repository's RegistrationMappers.
 */
package pl.solberia.mimetec.data.registration

import io.reactivex.rxjava3.functions.Function
import organization.OrganizationDto
import pl.solberia.mimetec.core.shared.common.data.model.registration.activate.CustomEulaDto
import pl.solberia.mimetec.domain.registration.activate.ActivateDeviceData
import app.user.model.UserData

/**
 * Keeps the repository rather than the mappers, so owner.mapper is read each time apply runs.
 */
internal class ActivationResponseMapper(private val owner: ActivateRepository) :
    Function<GsonActivationResponseData, ActivateDeviceData> {

    override fun apply(t: GsonActivationResponseData): ActivateDeviceData {
        // run makes policyMapper and unauthorizedReactionMapper available as receivers inside the
        // builder.
        return owner.mapper.run {
            // A missing user gives a null user; organization is read without a null check, while
            // its nullable phone and email are copied as is.
            ActivateDeviceData(
                policy = policyMapper.fromGson(t.policy),
                user = t.user?.let { UserData(firstName = it.firstName, lastName = it.lastName, email = it.email) },
                organization = OrganizationDto(
                    name = t.organization.name,
                    address = t.organization.address,
                    city = t.organization.city,
                    phone = t.organization.phone,
                    email = t.organization.email
                ),
                unauthorizedReaction = unauthorizedReactionMapper.parseReaction(t.unauthorizedReaction),
                eula = t.eula?.let {
                    // Built only when the response has a eula; otherwise the field is null.
                    CustomEulaDto(
                        title = it.title,
                        content = it.content
                    )
                },
                enterpriseToken = t.enterpriseToken,
                solberiaId = t.solberiaId,
                dataUsagePermissionRequired = t.dataUsagePermissionRequired
            )
        }
    }
}
