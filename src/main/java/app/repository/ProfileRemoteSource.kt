package app.repository

import certificates.dto.CertificateProfileDto
import certificates.dto.ScepProfileDto
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Completable

/**
 * Declares RxJava fetches for SCEP and certificate profiles by id, each as a Single, plus a sync
 * Completable that signals only completion or error.
 */
interface ProfileRemoteSource {
    fun fetchScepProfile(profileId: String): Single<ScepProfileDto>

    fun fetchCertificateProfile(id: String): Single<CertificateProfileDto>

    fun getSyncCompletable(): Completable
}
