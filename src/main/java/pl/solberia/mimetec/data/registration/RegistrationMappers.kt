/*
 * Bundles the two mappers ActivationResponseMapper reaches through ActivateRepository.mapper into
 * one constructor argument.
 */
package pl.solberia.mimetec.data.registration

import app.policy.mapping.PolicyMapper2 as PolicyMapper
import app.session.UnauthorizedReactionParser

internal class RegistrationMappers(
    val policyMapper: PolicyMapper,
    val unauthorizedReactionMapper: UnauthorizedReactionParser
)
