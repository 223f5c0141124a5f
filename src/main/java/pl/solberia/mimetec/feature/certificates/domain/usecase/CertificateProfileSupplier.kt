/*
 * Picks, by profile type, which repository fetch produces a Single of CertificateProfileDto. As an
 * RxJava Supplier it can feed Single.defer, so the fetch is started when get runs rather than at
 * construction.
 */
package pl.solberia.mimetec.feature.certificates.domain.usecase

import certificates.dto.CertificateProfileDto
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.core.shared.feature.certificates.data.exception.UnknownProfileTypeException

class CertificateProfileSupplier(
    val profileType: ProfileType,
    val owner: ProfileFetcher,
    val profileUUID: String
) : Supplier<Single<*>> {

    override fun get(): Single<*> {
        // Unknown types don't throw from get; they return a Single that fails with
        // UnknownProfileTypeException, e.g. "Unknown type: " followed by the enum name.
        return when (profileType) {
            ProfileType.CERT -> {
                val cert = owner.inputPort.fetchCertificateProfile(
                    profileUUID
                )
                // The copier rebuilds the DTO from profile and cert only.
                cert.map(CertificateDtoCopier)
            }
            ProfileType.SCEP -> {
                val scep = owner.inputPort.fetchScepProfile(
                    profileUUID
                )
                // SCEP results are converted into the same DTO type as CERT.
                scep.map(DtoConverter)
            }
            else -> Single.error<CertificateProfileDto>(
                UnknownProfileTypeException("Unknown type: ${profileType.name}")
            )
        }
    }
}
