package app.repository

import certificates.dto.CertificateProfileDto
import certificates.dto.ScepProfileDto
import io.reactivex.rxjava3.core.Single as g0_2
import io.reactivex.rxjava3.core.Completable as m_2

/**
 * The ids here are non-null, unlike the ids in ProfileApi.
 */
interface ProfileRemoteSource {
    fun fetchScepProfile(profileId: String): g0_2<ScepProfileDto>

    fun fetchCertificateProfile(id: String): g0_2<CertificateProfileDto>

    /**
     * Returns a non-null completable.
     */
    fun getSyncCompletable(): m_2
}
