package pl.solberia.mimetec.domain.application.configuration

/**
 * The certificates a package's managed configuration installed, with the UUID of the bearer that
 * delivered them.
 */
data class ManagedConfigCerts(
    val packageName: String,
    val bearerUUID: String,
    val aliases: List<AppConfigurationCertificateAlias>,
)
