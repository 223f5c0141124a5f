/*
 * Provides a CertificateTypeRouter. Each get() builds a new router around whatever repository the
 * repository provider returns for that call.
 */
package app.certificates.di

import certificate.CertificateRepository
import javax.inject.Provider
import pl.solberia.mimetec.feature.certificates.domain.usecase.CertificateTypeRouter

class FetchInstalledCertificateAliasFactory(
    private val module: CertificateModule,
    private val inputPortProvider: Provider<CertificateRepository>
) : Provider<CertificateTypeRouter> {
    override fun get(): CertificateTypeRouter {
        return CertificateTypeRouter(inputPortProvider.get())
    }
}
