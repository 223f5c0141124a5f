/*
 * Builds a RootStatusCreator when selector is 0 and a CanRemoveCertificate otherwise, each from
 * the single dependency provider cast to the type that constructor takes, with a new object made
 * on every get() call.
 */
package pl.solberia.mimetec.app.di

import app.certificates.di.CertificateModule
import certificate.CertificateRepository
import app.devicecontrol.DateTimeFormatter
import javax.inject.Provider
import pl.solberia.mimetec.feature.certificates.domain.usecase.CanRemoveCertificate
import app.root.RootStatusCreator

class CertificateProvider(
    val source: Any,
    val dependencyProvider: Provider<*>,
    val selector: Int
) : Provider<Any> {
    override fun get(): Any =
        when (selector) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                source as DiModuleV
                RootStatusCreator(dependencyProvider.get() as DateTimeFormatter)
            }
            else -> {
                // Any non-zero selector, such as 1 or 7, lands here and requires source to be a
                // CertificateModule.
                @Suppress("UNCHECKED_CAST")
                source as CertificateModule
                CanRemoveCertificate(dependencyProvider.get() as CertificateRepository)
            }
        }
}
