/*
 * Provides AddValvoRio instances to the injection graph. get() reads one value from each of the
 * four dependency providers and passes them, with the module, to the static createAddValvoRio,
 * which calls the constructor.
 */
package app.certificates.di

import certificate.CertificateRepository
import javax.inject.Provider
import pl.solberia.mimetec.feature.certificates.valvorio.domain.AddValvoRio
import pl.solberia.mimetec.feature.certificates.domain.eventbus.CertificateChangeEventBus
import pl.solberia.mimetec.feature.certificates.domain.usecase.CertificateInstaller
import pl.solberia.mimetec.feature.certificates.domain.usecase.ProfileFetcher

/**
 * Builds a new AddValvoRio on every get(); whether the dependencies are shared depends
 * on how their providers are scoped.
 */
class AddValvoRioFactory(
    private val module: CertificateModule,
    private val eventBusProvider: Provider<CertificateChangeEventBus>,
    private val fetchCertificateProvider: Provider<ProfileFetcher>,
    private val installCertificateProvider: Provider<CertificateInstaller>,
    private val inputPortProvider: Provider<CertificateRepository>
) : Provider<AddValvoRio> {
    override fun get(): AddValvoRio {
        return createAddValvoRio(
            module,
            eventBusProvider.get(),
            fetchCertificateProvider.get(),
            installCertificateProvider.get(),
            inputPortProvider.get()
        )
    }

    companion object {
        @JvmStatic
        fun createAddValvoRio(
            instance: CertificateModule,
            eventBus: CertificateChangeEventBus,
            fetchCertificate: ProfileFetcher,
            installCertificate: CertificateInstaller,
            inputPort: CertificateRepository
        ): AddValvoRio {
            // Arguments are passed by position, so they must stay in the AddValvoRio constructor's
            // order: event bus, fetcher, installer, repository.
            return AddValvoRio(eventBus, fetchCertificate, installCertificate, inputPort)
        }
    }
}
