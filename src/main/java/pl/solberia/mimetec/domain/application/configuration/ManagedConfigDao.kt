package pl.solberia.mimetec.domain.application.configuration

/**
 * Stores, per package, the certificate aliases that its managed configuration installed.
 */
interface ManagedConfigDao {
    fun save(data: ManagedConfigCerts)

    fun findByPackageName(packageName: String): ManagedConfigCerts?

    fun removeCertAlias(packageName: String, alias: AppConfigurationCertificateAlias)
}
