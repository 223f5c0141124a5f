/*
 * Serves as the certificate repository: it hands back the injected device profile store, storage
 * and callbacks, forwards SCEP and certificate profile requests by UUID to the remote source, and
 * picks keystore helpers from device state. Both helpers sit behind Lazy, so each is built only on
 * its first request under a matching state and reused afterwards.
 */
package app.certificates

import app.knox.KnoxFacade
import app.repository.ProfileRemoteSource
import app.storage.Storage
import certificate.CertificateCallbacks
import certificate.CertificateRepository
import certificate.KeystoreCipher
import certificate.KeystoreSigner
import certificates.dto.CertificateProfileDto
import certificates.dto.ScepProfileDto
import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import pl.solberia.mimetec.domain.RegTypeProvider
import profiles.DeviceProfileStore

class CertificateFeatureImpl(
    val localCertMappingDao: DeviceProfileStore,
    val localCertDao: Storage,
    val deviceManagementRepository: ProfileRemoteSource,
    val knoxApi: KnoxFacade,
    val regTypeProvider: RegTypeProvider,
    val knoxCertificateApiLazy: Lazy<KeystoreCipher>,
    val enterpriseCertificateApiLazy: Lazy<KeystoreSigner>,
    val certificateLogger: CertificateCallbacks
) : CertificateRepository {
    override fun getCertificateStore(): DeviceProfileStore = localCertMappingDao
    override fun getProfileStore(): Storage = localCertDao
    override fun getCallbacks(): CertificateCallbacks = certificateLogger
    /**
     * Returns the remote source's Single unchanged, so its errors and scheduling reach the caller
     * as they are.
     */
    override fun fetchScepProfile(uuid: String): Single<ScepProfileDto> =
        deviceManagementRepository.fetchScepProfile(uuid)

    override fun fetchCertificateProfile(uuid: String): Single<CertificateProfileDto> =
        deviceManagementRepository.fetchCertificateProfile(uuid)

    /**
     * Yields the Knox-backed helper only while knoxApi reports activation; otherwise it returns
     * null and the lazy value stays unbuilt.
     */
    override fun getKeystoreSigner(): KeystoreCipher? {
        return when (knoxApi.isActivated()) {
            true -> knoxCertificateApiLazy.value
            false -> null
        }
    }

    /**
     * Device-owner and BYOD registrations share one enterprise helper instance; every other
     * registration type gets null.
     */
    override fun getKeystoreCipher(): KeystoreSigner? {
        return when (regTypeProvider.repo.getRegistrationType()) {
            RegType.AFW_DEVICE_OWNER -> enterpriseCertificateApiLazy.value
            RegType.AFW_BYOD -> enterpriseCertificateApiLazy.value
            else -> null
        }
    }

}
