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

class CertificateProfileCommand : CmdArgumentParser {
    /**
     * R is erased, so a caller expecting another type fails at its own use site, not here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T, R> parse2(data: T, task: Task): R {
        // Throws ClassCastException unless data is the class getInputType returns.
        val input = data as GsonCertificateProfilePayloadData
        // Base64.decode throws IllegalArgumentException on malformed content; type is always CERT
        // and restrictions always null.
        return CertificateProfileDto(
            profile = ProfileDto(
                info = ProfileInfoDto(
                    id = input.profileId,
                    name = input.profileName,
                    type = ProfileType.CERT,
                    profileUuid = input.profileUuid
                ), restrictions = null
            ), cert = CertificateDto(
                content = CertificateContentDto(
                    type = CertType.fromRawName(input.cert.certType),
                    // Certificate content arrives Base64-encoded
                    content = Base64.decode(
                        input.cert.content.toByteArray(), Base64.DEFAULT
                    ),
                    password = input.cert.password,
                ), alias = input.cert.alias
            )
        ) as R
    }

    /**
     * Must match the cast target in parse2.
     */
    override val inputType: Class<GsonCertificateProfilePayloadData> get() = GsonCertificateProfilePayloadData::class.java
}
