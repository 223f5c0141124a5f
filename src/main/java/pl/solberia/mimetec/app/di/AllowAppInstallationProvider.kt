package pl.solberia.mimetec.app.di

import javax.inject.Provider

/** Dagger factory of [pl.solberia.mimetec.domain.application.ApplicationStatusProvider]: builds a new one from the providers of its constructor's arguments. */
class AllowAppInstallationProvider(
    private val adminApiProvider: Provider<pl.solberia.mimetec.domain.api.AdminApi>,
    private val regTypeProviderProvider: Provider<pl.solberia.mimetec.domain.SolberiaRepositoryHolder>,
) : Provider<pl.solberia.mimetec.domain.application.ApplicationStatusProvider> {
    override fun get(): pl.solberia.mimetec.domain.application.ApplicationStatusProvider = pl.solberia.mimetec.domain.application.ApplicationStatusProvider(adminApiProvider.get(), regTypeProviderProvider.get())
}
