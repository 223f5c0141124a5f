/*
 * Implements CertificateManager by handing each operation to injected use cases and repositories.
 * The ValvoRio removals, profile deletion and profile fetching are wrapped in deferred sources, so
 * their work starts only when a caller subscribes. clear, setPassword, install and getCertificate
 * run at once on the caller's thread, and their exceptions reach the caller directly, except
 * inside clear. getCertificate takes the keystore cipher from the router's repository and chooses
 * the lookup by the ordinal of the certificate type. Change notifications come from the event bus
 * relay.
 */
package certificates

import io.reactivex.rxjava3.internal.operators.completable.CompletableDefer
import io.reactivex.rxjava3.internal.operators.single.SingleDefer
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

import java.io.IOException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateException

import certificate.CertificateManager
import certificate.CertificateRepository
import certificates.dto.CertificateContentDto
import certificates.dto.CertificateDto
import certificates.dto.CertificateResult
import certificate.mapping.ValvoRioAddDto
import profile.model.ProfileInfoDto

import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.core.shared.feature.certificates.data.exception.CertificateNotInstalledException
import pl.solberia.mimetec.core.shared.feature.certificates.data.exception.NoEnterpriseCertificateApiImplementationException
import pl.solberia.mimetec.feature.certificates.valvorio.domain.AddValvoRio
import pl.solberia.mimetec.feature.certificates.valvorio.domain.RemoveUnusedValvoRio
import pl.solberia.mimetec.feature.certificates.valvorio.domain.RemoveValvoRio
import pl.solberia.mimetec.feature.certificates.domain.eventbus.CertificateChangeEventBus
import pl.solberia.mimetec.feature.certificates.domain.usecase.BoundCertificateChecker
import pl.solberia.mimetec.feature.certificates.domain.usecase.CertificateInstaller
import pl.solberia.mimetec.feature.certificates.domain.usecase.CertificateProfileSupplier
import pl.solberia.mimetec.feature.certificates.domain.usecase.CertificateRemover
import pl.solberia.mimetec.feature.certificates.domain.usecase.CertificateTypeRouter
import pl.solberia.mimetec.feature.certificates.domain.usecase.ProfileFetcher
import pl.solberia.mimetec.feature.certificates.domain.usecase.RemoveCertificateUseCase

class CertificateManagerImpl(
    private val fetchCertificate: ProfileFetcher,
    private val fetchInstalledCertificateAlias: CertificateTypeRouter,
    isCertificateBound: BoundCertificateChecker,
    private val eventBus: CertificateChangeEventBus,
    private val removeCertificates: CertificateRemover,
    val addValvoRio: AddValvoRio,
    val removeUnusedValvoRio: RemoveUnusedValvoRio,
    private val removeValvoRio: RemoveValvoRio,
    private val inputPort: CertificateRepository,
    private val installCertificate: CertificateInstaller,
    private val uninstallCertificate: RemoveCertificateUseCase,
) : CertificateManager {

    override fun removeCertificate(data: ValvoRioAddDto): CompletableDefer {
        // Nothing is removed at call time. removeUnusedValvoRio.remove runs on each subscription,
        // so subscribing twice removes twice, and never subscribing removes nothing.
        return CompletableDefer { this.removeUnusedValvoRio.remove(data) }
    }

    /**
     * Uses removeValvoRio rather than the unused-mapping remover for the same input; it
     * also runs only on subscription.
     */
    override fun removeAll(data: ValvoRioAddDto): CompletableDefer {
        return CompletableDefer { removeValvoRio.remove(data) }
    }

    override fun clear() {
        val removeCertificates = this.removeCertificates
        // Each key listed from the remover's profile store, with both filters null, is treated as
        // a certificate UUID. An empty store makes clear do nothing.
        for (certificateUUID in removeCertificates.inputPort.getProfileStore().listKeys(null, null)) {
            // Failures are ignored so that the remaining certificates are still removed
            runCatching {
                // The file is uninstalled before the binding is dropped. If uninstall throws,
                // runCatching skips the binding removal for that UUID, so its store entry stays.
                removeCertificates.uninstallCertificateFile.uninstall(certificateUUID)
                removeCertificates.removeCertificateBinding.inputPort.getProfileStore().remove(certificateUUID)
            }
        }
    }

    override fun setPassword(certificateUUID: String, bearerUUID: String) {
        // Forwards both UUIDs, in the same order, to uninstallCertificate.remove, and nothing is
        // stored here.
        uninstallCertificate.remove(certificateUUID, bearerUUID)
    }

    /**
     * Returns the alias mapped to the url, or null when no mapping matches the url.
     */
    override fun getPassword(url: String): String? {
        return inputPort.getCertificateStore().getProfile(url)?.alias
    }

    override fun install(certificate: CertificateDto, certificateUUID: String, bearerUUID: String) {
        // Runs immediately, so any exception from the installer reaches the caller.
        installCertificate.install(certificate, certificateUUID, bearerUUID)
    }

    // Resolves the alias of the installed certificate, depending on the ordinal of its type
    @Throws(
        IOException::class, KeyStoreException::class, NoSuchAlgorithmException::class, CertificateException::class,
        CertificateNotInstalledException::class, NoEnterpriseCertificateApiImplementationException::class
    )
    override fun getCertificate(certificate: CertificateContentDto): String {
        val repository = fetchInstalledCertificateAlias.inputPort
        val content = certificate.data
        // A type with ordinal 1 goes to the keystore lookup with certificate.pass. Ordinal 0 looks
        // up a certificate alias from the content alone. Any other ordinal throws
        // NoWhenBranchMatchedException. Reordering the enum constants changes which branch runs.
        return when (certificate.type.ordinal) {
            // A missing keystore cipher and a null alias from the lookup both end in
            // NoEnterpriseCertificateApiImplementationException, so callers can't tell the two
            // apart.
            1 -> repository.getKeystoreCipher()?.findKeystoreAlias(certificate.pass, content)
                ?: throw NoEnterpriseCertificateApiImplementationException()
            0 -> repository.getKeystoreCipher()?.findCertificateAlias(content)
                ?: throw NoEnterpriseCertificateApiImplementationException()
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Exposes eventBus.relay typed as Observable, so callers only subscribe and cannot emit
     * through this return type.
     */
    override fun getChanges(): Observable<CertificateResult> = eventBus.relay

    override fun deleteProfile(profileInfo: ProfileInfoDto): CompletableDefer {
            // Passes a ProfileInfoDto to the same removeValvoRio that removeAll calls with a
            // ValvoRioAddDto, and it likewise runs only on subscription.
            return CompletableDefer { removeValvoRio.remove(profileInfo) }
    }

    /**
     * The supplier is built once here. SingleDefer calls it for each subscriber, so every
     * subscription triggers its own fetch with the same type and uuid.
     */
    override fun fetchProfile(uuid: String, type: ProfileType): Single<*> =
        SingleDefer(CertificateProfileSupplier(type, fetchCertificate, uuid))
}
