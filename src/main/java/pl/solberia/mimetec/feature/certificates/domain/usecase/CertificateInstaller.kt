/*
 * Installs a certificate for one bearer. A stored binding whose alias differs from the incoming
 * alias has its old file uninstalled. The new file is then installed, and its returned name is
 * used to create a binding if none exists and to add the bearer. On any failure, a
 * CertificateException first rolls the bearer back, then BearerAddFailed is published and the
 * exception is rethrown.
 */
package pl.solberia.mimetec.feature.certificates.domain.usecase

import certificates.dto.BearerAddFailed
import certificates.dto.CertificateDto
import pl.solberia.mimetec.core.shared.feature.certificates.data.exception.CertificateException
import pl.solberia.mimetec.feature.certificates.domain.eventbus.CertificateChangeEventBus

class CertificateInstaller(
    val hasCertificateAliasChanged: AliasChangeChecker,
    val uninstallCertificateFile: UninstallCertificateFileUseCase,
    val installCertificateFile: InstallCertificateFile,
    val isCertificateBound: BoundCertificateChecker,
    val createCertificateBinding: CertificateBindingCreator,
    val addCertificateBearer: AddCertificateBearer,
    val removeCertificateBearer: BearerRemover,
    val eventBus: CertificateChangeEventBus
) {
    fun install(certificate: CertificateDto, certificateUUID: String, bearerUUID: String) {
        val dto = certificate

        try {
            val oldAlias = dto.alias

            val certDao = hasCertificateAliasChanged.inputPort.getProfileStore()
            val savedDto = certDao[certificateUUID]

            // A stored binding under another alias means the old file has to go first.
            if (savedDto != null) {
                val storedAlias = savedDto.alias

                // A stored binding with a null alias is left alone, so no uninstall runs; for
                // example, stored "a" and incoming "b" uninstalls, while a matching alias does
                // not.
                if (storedAlias != null) {
                    if (storedAlias != oldAlias) {
                        uninstallCertificateFile.uninstall(certificateUUID)
                    }
                }
            }

            // The returned name becomes the alias of any binding created below and the alias in
            // the bearer success event.
            val name = installCertificateFile.installFile(certificate)
            // The check runs after the file install, so a binding found at the start is reused and
            // only a missing one is created.
            if (isCertificateBound.inputPort.getProfileStore()[certificateUUID] == null) {
                createCertificateBinding.execute(
                    certificateUUID,
                    dto.content.type,
                    name
                )
            }
            addCertificateBearer.addBearer(
                certificateUUID,
                bearerUUID,
                name
            )
        } catch (e: Throwable) {
            // Only CertificateException triggers the rollback, so subscribers see
            // BearerRemovedSuccessfully before BearerAddFailed; other throwables skip straight to
            // the failure event.
            if (e is CertificateException) {
                removeCertificateBearer.removeBearer(
                    certificateUUID,
                    bearerUUID
                )
            }
            eventBus.publish(
                BearerAddFailed(
                    certificateUUID,
                    bearerUUID,
                    error = e
                )
            )
            // Rethrown after publishing, so callers must still handle the original exception.
            throw e
        }
    }
}
