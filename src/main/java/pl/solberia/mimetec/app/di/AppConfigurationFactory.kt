/*
 * Assembles a new CertificateConfigContext on every get() from four providers, reading each one
 * afresh, so nothing is cached at this level.
 */
package pl.solberia.mimetec.app.di

import certificate.CertificateManager
import pl.solberia.mimetec.domain.RegistrationTypeProvider
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.application.configuration.CertificateConfigContext
import pl.solberia.mimetec.domain.application.configuration.ManagedConfigDao

class AppConfigurationFactory(
    val module: AdminModule,
    val adminApiProvider: javax.inject.Provider<AdminApi>,
    val regTypeProvider: javax.inject.Provider<RegistrationTypeProvider>,
    val configRepoProvider: ManagedConfigSwitch,
    val certificatePortProvider: javax.inject.Provider<CertificateManager>
) : javax.inject.Provider<CertificateConfigContext> {

    override fun get(): CertificateConfigContext {
        val adminApi = adminApiProvider.get()
        val regType = regTypeProvider.get()
        // A value that is not a ManagedConfigDao throws ClassCastException here, after adminApi
        // and regType have already been fetched.
        val configRepo = configRepoProvider.get() as ManagedConfigDao
        val certificatePort = certificatePortProvider.get()
        return CertificateConfigContext(adminApi, regType, configRepo, certificatePort)
    }
}
