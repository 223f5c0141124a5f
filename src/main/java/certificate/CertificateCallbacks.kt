package certificate

import certificates.dto.CertificateBindingDto
import certificates.dto.CertificateResult

/**
 * Told of what happens to certificates (CertificateLogger writes it to the logs).
 */
interface CertificateCallbacks {
    fun onInstalled(url: String, senderPackageName: String?)
    fun onRemoved(alias: String)
    fun onProfileLoaded(event: CertificateResult)
    fun onError(alias: String)
    fun onScepLoaded(data: CertificateBindingDto)
    fun onCleared()
    fun onProgress(url: String, alias: String?)
}
