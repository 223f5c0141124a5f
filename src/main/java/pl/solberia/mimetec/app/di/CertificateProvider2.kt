/*
 * Builds either a ContactsExporter or an InstallCertificateFile from two wrapped providers, chosen
 * by switchId. Each get() casts the module, asks both providers in argument order, and constructs
 * a fresh object.
 */
package pl.solberia.mimetec.app.di

import androidx.compose.animation.ContactsExportModule
import certificate.CertificateRepository
import app.certificates.di.CertificateModule
import com.google.gson.Gson
import contacts2.ContactsExporter
import contacts.ContactsMapper
import inputport.InputPortHolder
import pl.solberia.mimetec.feature.certificates.domain.usecase.InstallCertificateFile
import javax.inject.Provider

class CertificateProvider2(
    private val module: Any,
    private val firstProvider: Provider<*>,
    private val secondProvider: Provider<*>,
    private val switchId: Int
) : Provider<Any> {

    // Each branch casts the module to its expected type before building the dependency.
    override fun get(): Any = when (switchId) {
        0 -> {
            module as ContactsExportModule
            ContactsExporter(firstProvider.get() as Gson, secondProvider.get() as ContactsMapper)
        }
        else -> {
            // Any switchId other than 0, for example 1 or -1, reaches this certificate branch, so
            // a caller that casts the result must pass the matching id.
            module as CertificateModule
            InstallCertificateFile(firstProvider.get() as CertificateRepository, secondProvider.get() as InputPortHolder)
        }
    }
}
