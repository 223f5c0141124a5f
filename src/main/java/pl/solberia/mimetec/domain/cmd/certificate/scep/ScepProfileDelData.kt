/*
 * Carries the profile that ScepProfileDelCommand unwraps from its payload.
 */
package pl.solberia.mimetec.domain.cmd.certificate.scep

import profile.model.ProfileDto

data class ScepProfileDelData(
    val profileData: ProfileDto,
)
