package pl.solberia.mimetec.app.di

import javax.inject.Provider
import pl.solberia.mimetec.domain.SolberiaRepositoryHolder
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.application.ApplicationStatusProvider

/** Dagger factory of [ApplicationStatusProvider]: builds a new one from the providers of its constructor's arguments. */
class AllowAppInstallationProvider(
    private val adminApiProvider: Provider<AdminApi>,
    private val regTypeProviderProvider: Provider<SolberiaRepositoryHolder>,
) : Provider<ApplicationStatusProvider> {
    override fun get(): ApplicationStatusProvider = ApplicationStatusProvider(adminApiProvider.get(), regTypeProviderProvider.get())
}
