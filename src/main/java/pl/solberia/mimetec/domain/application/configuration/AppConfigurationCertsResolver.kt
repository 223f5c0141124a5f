package pl.solberia.mimetec.domain.application.configuration

import app.dto2.ApplicationConfigurationDto
import app.dto2.Entry
import certificates.dto.CertificateContentDto
import certificates.dto.CertificateDto
import certificates.dto.CertificateProfileDto
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.core.shared.feature.certificates.data.model.CertType

/**
 * Puts the certificates of an application configuration on the device and their aliases into its
 * entries: each certificate (a fetched certificate profile or a delivered S/MIME certificate) is
 * installed with the configuration's UUID as its bearer, and every entry whose value is that
 * certificate's UUID gets the alias the certificate was installed under instead.
 */
class AppConfigurationCertsResolver(
    val certificateFlow: CertificateFlow,
    val managedConfigDao: ManagedConfigDao,
    val uninstallCertificates: UninstallCertificates,
) {
    /** The configuration's entries with the aliases in place, and the aliases installed for it. */
    fun resolve(payload: ApplicationConfigurationDto): Single<Pair<List<Entry>, List<AppConfigurationCertificateAlias>>> {
        val certificatePort = certificateFlow.certificatePort
        return Observable.fromIterable(payload.certificateProfiles)
            .concatMapSingle { profile ->
                certificatePort.fetchProfile(profile.uuid, profile.type).map { profile.uuid to (it as CertificateProfileDto).cert }
            }
            .concatWith(Observable.fromIterable(payload.smimeCertificates).map {
                it.uuid to CertificateDto(CertificateContentDto(CertType.USER, it.data, it.password), it.uuid)
            })
            .map { (certificateUUID, certificate) ->
                certificatePort.install(certificate, certificateUUID, payload.uuid)
                AppConfigurationCertificateAlias(payload.uuid, certificateUUID, certificatePort.getCertificate(certificate.content))
            }
            .toList()
            .map { aliases -> payload.config.withAliases(aliases) to aliases }
    }

    /**
     * Removes the certificates that the package's previous configuration installed and this one
     * no longer uses, then stores the aliases in use under the configuration's UUID.
     */
    fun save(payload: ApplicationConfigurationDto, aliases: List<AppConfigurationCertificateAlias>) {
        uninstallCertificates.execute(payload.packageName, aliases)
        managedConfigDao.save(ManagedConfigCerts(payload.packageName, payload.uuid, aliases))
    }

    // A nested restriction (a list of entries) is searched too; other values are matched whole.
    private fun List<Entry>.withAliases(aliases: List<AppConfigurationCertificateAlias>): List<Entry> = map { entry ->
        val value = entry.value
        if (value is List<*> && value.all { it is Entry }) {
            entry.withValue(value.filterIsInstance<Entry>().withAliases(aliases))
        } else {
            aliases.firstOrNull { it.certificateUUID == value }?.let { entry.withValue(it.alias) } ?: entry
        }
    }
}
