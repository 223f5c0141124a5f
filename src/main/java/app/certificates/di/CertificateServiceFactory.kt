/*
 * Supplies the certificate manager. The import renames CertificateManagerImpl to
 * CertificateManager, so both the Provider's declared type and the object built are that
 * implementation class. get() resolves eleven dependencies from their providers and hands them,
 * with the module, to the static createCertificateService, which calls the constructor. Several of
 * these values can themselves come from the sibling factories, such as AddValvoRioFactory,
 * InstallCertificateFactory and UninstallCertificateFactory.
 */
package app.certificates.di

import certificates.CertificateManagerImpl as CertificateManager
import certificate.CertificateRepository
import javax.inject.Provider
import pl.solberia.mimetec.feature.certificates.valvorio.domain.AddValvoRio
import pl.solberia.mimetec.feature.certificates.valvorio.domain.RemoveValvoRio
import pl.solberia.mimetec.feature.certificates.valvorio.domain.RemoveUnusedValvoRio
import pl.solberia.mimetec.feature.certificates.domain.eventbus.CertificateChangeEventBus
import pl.solberia.mimetec.feature.certificates.domain.usecase.BoundCertificateChecker
import pl.solberia.mimetec.feature.certificates.domain.usecase.CertificateInstaller
import pl.solberia.mimetec.feature.certificates.domain.usecase.CertificateRemover
import pl.solberia.mimetec.feature.certificates.domain.usecase.CertificateTypeRouter
import pl.solberia.mimetec.feature.certificates.domain.usecase.ProfileFetcher
import pl.solberia.mimetec.feature.certificates.domain.usecase.RemoveCertificateUseCase

/**
 * Every field holds a Provider rather than a value, so no dependency is resolved until get() runs.
 * Each call can therefore see a new instance or a scoped one, depending on what each provider
 * returns.
 */
class CertificateServiceFactory(
    private val module: CertificateModule,
    private val fetchCertificateProvider: Provider<ProfileFetcher>,
    private val fetchInstalledCertificateAliasProvider: Provider<CertificateTypeRouter>,
    private val isCertificateBoundProvider: Provider<BoundCertificateChecker>,
    private val eventBusProvider: Provider<CertificateChangeEventBus>,
    private val removeCertificatesProvider: Provider<CertificateRemover>,
    private val addValvoRioProvider: Provider<AddValvoRio>,
    private val removeUnusedValvoRioProvider: Provider<RemoveUnusedValvoRio>,
    private val removeValvoRioProvider: Provider<RemoveValvoRio>,
    private val inputPortProvider: Provider<CertificateRepository>,
    private val installCertificateProvider: Provider<CertificateInstaller>,
    private val uninstallCertificateProvider: Provider<RemoveCertificateUseCase>
) : Provider<CertificateManager> {
    /**
     * Each provider is queried once per call, so two get() calls return two CertificateManagerImpl
     * objects. They share a dependency only if the matching provider returns the same instance
     * both times. If any provider throws, no manager is built and the exception reaches the
     * caller.
     */
    override fun get(): CertificateManager {
        return createCertificateService(
            module,
            fetchCertificateProvider.get(),
            fetchInstalledCertificateAliasProvider.get(),
            isCertificateBoundProvider.get(),
            eventBusProvider.get(),
            removeCertificatesProvider.get(),
            addValvoRioProvider.get(),
            removeUnusedValvoRioProvider.get(),
            removeValvoRioProvider.get(),
            inputPortProvider.get(),
            installCertificateProvider.get(),
            uninstallCertificateProvider.get()
        )
    }

    companion object {
        @JvmStatic
        fun createCertificateService(
            instance: CertificateModule,
            fetchCertificate: ProfileFetcher,
            fetchInstalledCertificateAlias: CertificateTypeRouter,
            isCertificateBound: BoundCertificateChecker,
            eventBus: CertificateChangeEventBus,
            removeCertificates: CertificateRemover,
            addValvoRio: AddValvoRio,
            removeUnusedValvoRio: RemoveUnusedValvoRio,
            removeValvoRio: RemoveValvoRio,
            inputPort: CertificateRepository,
            installCertificate: CertificateInstaller,
            uninstallCertificate: RemoveCertificateUseCase
        ): CertificateManager {
            // The eleven arguments follow the constructor's positional order. Every parameter has
            // a distinct type, so a misplaced argument fails to compile instead of wiring the
            // wrong dependency.
            return CertificateManager(
                fetchCertificate,
                fetchInstalledCertificateAlias,
                isCertificateBound,
                eventBus,
                removeCertificates,
                addValvoRio,
                removeUnusedValvoRio,
                removeValvoRio,
                inputPort,
                installCertificate,
                uninstallCertificate
            )
        }
    }
}
