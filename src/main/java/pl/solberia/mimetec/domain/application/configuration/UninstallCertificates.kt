package pl.solberia.mimetec.domain.application.configuration

import certificate.CertificateManager

/**
 * Removes the certificates that a package's managed configuration installed, except those in
 * [keep], and forgets their aliases. Removing the whole configuration passes an empty list.
 */
class UninstallCertificates(
    private val certificatePort: CertificateManager,
    private val managedConfigDao: ManagedConfigDao,
) {
    fun execute(packageName: String, keep: List<AppConfigurationCertificateAlias>) {
        val stored = managedConfigDao.findByPackageName(packageName) ?: return
        stored.aliases.filterNot { it in keep }.forEach { alias ->
            // CertificateManager.setPassword removes the certificate's binding to the bearer.
            certificatePort.setPassword(alias.certificateUUID, stored.bearerUUID)
            managedConfigDao.removeCertAlias(packageName, alias)
        }
    }
}
