package androidx.compose.ui.text.input

import android.util.Base64
import certificates.dto.CertificateContentDto
import certificates.dto.CertificateDto
import certificates.dto.ScepProfileDto
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.core.shared.feature.certificates.data.model.CertType
import pl.solberia.mimetec.data.certificate.GsonScepProfilePayloadData
import profile.model.ProfileDto
import profile.model.ProfileInfoDto

/**
 * A Dagger module of the app (R8 moved it into this package name; it is not part of the library). Its bindings are built by the factories that take it, which only
 * null-check the module instance, so it holds no state.
 */
class FilesProfileModule {
    companion object {
        // The SCEP profile of a payload: its record and the user certificate (Base64 certData with certPassword).
        @JvmStatic
        fun toScepProfile(payload: GsonScepProfilePayloadData): ScepProfileDto =
            ScepProfileDto(
                ProfileDto(ProfileInfoDto(payload.profileId, payload.profileName, ProfileType.SCEP, payload.profileUuid), null),
                CertificateDto(
                    CertificateContentDto(CertType.USER, Base64.decode(payload.certData, Base64.DEFAULT), payload.certPassword),
                    payload.profileName
                )
            )
    }
}
