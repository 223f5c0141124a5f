/*
 * Wraps the profile info handed to an MTP profile deletion command.
 */
package pl.solberia.mimetec.domain.mtp.profile.del

import profile.model.ProfileInfoDto

data class MtpProfileDelData(
    val profileInfo: ProfileInfoDto
)
