package pl.solberia.mimetec.data.registration

import mapping.PolicyMapper
import app.session.UnauthorizedReactionParser

/**
 * Parsers that ActivationResponseMapper reads through ActivateRepository.mapper.
 */
internal class RegistrationMappers(
    val policyMapper: PolicyMapper,
    val unauthorizedReactionMapper: UnauthorizedReactionParser
)
