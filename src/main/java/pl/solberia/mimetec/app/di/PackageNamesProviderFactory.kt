package pl.solberia.mimetec.app.di

import app.management.ApplicationState
import app.management.PackageNamesProvider
import javax.inject.Provider
import pl.solberia.mimetec.domain.api.AdminApi

/** Gives the package names that application management treats apart (the agent's own package and the other active admins). */
class PackageNamesProviderFactory(
    private val mdmPackageNameProvider: Provider<String>,
    private val adminApiProvider: Provider<AdminApi>,
) : Provider<ApplicationState> {
    override fun get(): ApplicationState = PackageNamesProvider(mdmPackageNameProvider.get(), adminApiProvider.get())
}
