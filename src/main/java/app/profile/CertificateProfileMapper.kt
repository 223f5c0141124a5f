/*
 * Converts a certificate profile response into a CertificateProfileDto, as an RxJava map function.
 * The input is cast to GsonCertificateProfileData, and its payload supplies both the profile info
 * and the certificate. The profile type is resolved through ProfileType.fromValue, and the
 * certificate content is Base64-decoded into bytes.
 */
package app.profile

import android.util.Base64
import certificates.dto.CertificateContentDto
import certificates.dto.CertificateDto
import certificates.dto.CertificateProfileDto
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.core.shared.feature.certificates.data.model.CertType
import pl.solberia.mimetec.data.certificate.GsonCertificateProfileData
import profile.model.ProfileDto
import profile.model.ProfileInfoDto
import io.reactivex.rxjava3.functions.Function

object CertificateProfileMapper : Function<Any, CertificateProfileDto> {
    override fun apply(o: Any): CertificateProfileDto {
        // Any input that is not GsonCertificateProfileData fails here with ClassCastException.
        val gData = (o as GsonCertificateProfileData).payload
        return CertificateProfileDto(
            ProfileDto(
                ProfileInfoDto(
                    gData.profileId,
                    gData.profileName,
                    ProfileType.fromValue(gData.profileType),
                    gData.profileUuid,
                ), null
            ),
            gData.cert.run {
                // Base64.decode throws IllegalArgumentException on malformed content; the type,
                // password and alias are copied as given.
                CertificateDto(
                    CertificateContentDto(
                        CertType.fromRawName(type),
                        Base64.decode(content, Base64.DEFAULT),
                        password
                    ),
                    alias
                )
            }
        )
    }
}
