/*
 * Imports a certificate's data into a keystore and returns the resulting name, which
 * CertificateInstaller uses as the alias. An import is refused when neither keystore is present.
 * CA content goes to the cipher first and USER content to the signer first, each falling back to
 * the other keystore. A successful result is reported to the callbacks before it is returned.
 */
package pl.solberia.mimetec.feature.certificates.domain.usecase

import certificate.CertificateRepository
import certificates.dto.CertificateDto
import inputport.InputPortHolder
import pl.solberia.mimetec.core.shared.feature.certificates.data.exception.NoCertificateApiImplementationException
import pl.solberia.mimetec.core.shared.feature.certificates.data.model.CertType

class InstallCertificateFile(
    val inputPort: CertificateRepository,
    private val specification: InputPortHolder
) {
    private val certificateLogger by lazy { inputPort.getCallbacks() }

    fun installFile(certDto: CertificateDto): String {
        val x = run {
            // This availability check reads the holder's input port, while the imports below use
            // the repository's keystore getters.
            val input = specification.inputPort
            // One present keystore is enough to go on; only both missing stops the install.
            if (input.getKeystoreSigner() == null && input.getKeystoreCipher() == null) {
                throw NoCertificateApiImplementationException()
            }

            val content = certDto.content
            val citDec = certDto.alias

            // Each type tries one keystore first and falls back to the other one;
            // the first failure is rethrown when the fallback is missing or yields nothing.
            when (content.type) {
                CertType.CA -> {
                    // A missing cipher makes !! throw a NullPointerException, which runCatching
                    // catches, so the signer fallback is tried; if the signer is absent or returns
                    // null, that exception is rethrown.
                    runCatching {
                        inputPort.getKeystoreCipher()!!.importKey(content.data)
                    }.getOrElse { e ->
                        inputPort.getKeystoreSigner()?.decryptKey(
                            citDec,
                            content.data,
                            content.pass
                        ) ?: throw e
                    }
                }
                CertType.USER -> {
                    // The roles are swapped here: the signer goes first and the cipher is the
                    // fallback, and the signer's failure is rethrown if the cipher gives nothing.
                    runCatching {
                        inputPort.getKeystoreSigner()!!.encrypt(
                            keyHash = citDec,
                            data = content.data,
                            password = content.pass
                        )
                    }.getOrElse { e ->
                        inputPort.getKeystoreCipher()?.decrypt(
                            keyHash = citDec,
                            data = content.data,
                            password = content.pass
                        ) ?: throw e
                    }
                }
            }
        }
        // Reached only after a successful import, because every failure leaves through the throws
        // above.
        certificateLogger.onError(x)
        return x
    }
}
