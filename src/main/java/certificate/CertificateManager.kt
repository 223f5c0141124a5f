package certificate

import certificate.mapping.ValvoRioAddDto
import certificates.dto.CertificateContentDto
import certificates.dto.CertificateDto
import certificates.dto.CertificateResult
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import profile.model.ProfileInfoDto

/**
 * The certificate feature as the commands, the admin receiver and deactivation see it
 * (certificates.CertificateManagerImpl).
 */
interface CertificateManager {
    fun removeCertificate(data: ValvoRioAddDto): Completable
    fun removeAll(data: ValvoRioAddDto): Completable
    fun clear()
    fun setPassword(certificateUUID: String, bearerUUID: String)
    fun getPassword(url: String): String?
    fun install(certificate: CertificateDto, certificateUUID: String, bearerUUID: String)
    fun getCertificate(certificate: CertificateContentDto): String
    fun getChanges(): Observable<CertificateResult>
    fun deleteProfile(profileInfo: ProfileInfoDto): Completable
    fun fetchProfile(uuid: String, type: ProfileType): Single<*>
}
