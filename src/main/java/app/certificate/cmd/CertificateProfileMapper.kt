/*
 * Turns a certificate profile payload into a ProfileDto that keeps only its id, name and uuid,
 * always with type CERT and a null payload; unlike a parse that also builds the certificate, the
 * cert data is never read here.
 */
package app.certificate.cmd

import app.task.Task
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.data.certificate.GsonCertificateProfilePayloadData
import pl.solberia.mimetec.domain.cmd.CmdArgumentParser
import profile.model.ProfileDto
import profile.model.ProfileInfoDto

class CertificateProfileMapper : CmdArgumentParser<Any, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun parse(data: Any, task: Task): Any {
        // Any other input class throws ClassCastException, so inputType below must name this same
        // class.
        val input = data as GsonCertificateProfilePayloadData
        return ProfileDto(
            info = ProfileInfoDto(
                id = input.profileId,
                name = input.profileName,
                type = ProfileType.CERT,
                uuid = input.profileUuid
            ), payload = null
        )
    }

    override val inputType: Class<GsonCertificateProfilePayloadData> get() = GsonCertificateProfilePayloadData::class.java

}
