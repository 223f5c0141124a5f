/*
 * Carries the MTP profile payload and its ProfileDto for MtpProfileAdd.
 */
package pl.solberia.mimetec.domain.mtp.profile.add

import profile.model.ProfileDto
import profile.MtpProfileDto

data class MtpProfileAddData(
    val data: MtpProfileDto,
    val profileData: ProfileDto
)
