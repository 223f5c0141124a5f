package pl.solberia.mimetec.domain.application.configuration

/**
 * One certificate installed for a configuration entry: the entry's UUID, the certificate's UUID
 * and the alias it was installed under.
 */
data class AppConfigurationCertificateAlias(
    val configEntryUUID: String,
    val certificateUUID: String,
    val alias: String,
)
