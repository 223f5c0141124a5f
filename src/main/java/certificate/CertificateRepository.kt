package certificate

import app.storage.Storage
import certificates.dto.CertificateProfileDto
import certificates.dto.ScepProfileDto
import io.reactivex.rxjava3.core.Single
import profiles.DeviceProfileStore

/**
 * What the certificate use cases need from the app: the stores, the callbacks, the remote
 * profiles and the two keystores (either may be absent on a device).
 */
interface CertificateRepository {
    fun getCertificateStore(): DeviceProfileStore
    fun getProfileStore(): Storage
    fun getCallbacks(): CertificateCallbacks
    fun fetchScepProfile(uuid: String): Single<ScepProfileDto>
    fun fetchCertificateProfile(uuid: String): Single<CertificateProfileDto>
    fun getKeystoreSigner(): KeystoreCipher?
    fun getKeystoreCipher(): KeystoreSigner?
}
