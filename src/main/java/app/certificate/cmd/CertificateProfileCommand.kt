package app.certificate.cmd

import android.util.Base64
import app.task.Task
import certificates.dto.CertificateContentDto
import certificates.dto.CertificateDto
import certificates.dto.CertificateProfileDto
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.core.shared.feature.certificates.data.model.CertType
import pl.solberia.mimetec.data.certificate.GsonCertificateProfilePayloadData
import pl.solberia.mimetec.domain.cmd.CmdArgumentParser
import profile.model.ProfileDto
import profile.model.ProfileInfoDto

class CertificateProfileCommand : CmdArgumentParser<Any, Any> {
    /**
     * R is erased, so a caller expecting another type fails at its own use site, not here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun parse(data: Any, task: Task): Any {
        // Throws ClassCastException unless data is the class inputType returns.
        val input = data as GsonCertificateProfilePayloadData
        // Base64.decode throws IllegalArgumentException on malformed content; type is always CERT
        // and the profile payload always null.
        return CertificateProfileDto(
            profile = ProfileDto(
                info = ProfileInfoDto(
                    id = input.profileId,
                    name = input.profileName,
                    type = ProfileType.CERT,
                    uuid = input.profileUuid
                ), payload = null
            ), cert = CertificateDto(
                content = CertificateContentDto(
                    type = CertType.fromRawName(input.cert.type),
                    // Certificate content arrives Base64-encoded
                    data = Base64.decode(
                        input.cert.content.toByteArray(), Base64.DEFAULT
                    ),
                    pass = input.cert.password,
                ), alias = input.cert.alias
            )
        )
    }

    /**
     * Must match the cast target in parse.
     */
    override val inputType: Class<GsonCertificateProfilePayloadData> get() = GsonCertificateProfilePayloadData::class.java
}
