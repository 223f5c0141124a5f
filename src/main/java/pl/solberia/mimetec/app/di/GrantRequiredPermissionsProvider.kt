package pl.solberia.mimetec.app.di

import javax.inject.Provider

/** Dagger factory of [app.permission4.PackagePermissionRefresher]: builds a new one from the providers of its constructor's arguments. */
class GrantRequiredPermissionsProvider(
    private val applicationsPermissionsApiProvider: Provider<app.devicecontrol.PackageLookup>,
    private val versionApiProvider: Provider<app.services.VersionApi>,
) : Provider<app.permission4.PackagePermissionRefresher> {
    override fun get(): app.permission4.PackagePermissionRefresher = app.permission4.PackagePermissionRefresher(applicationsPermissionsApiProvider.get(), versionApiProvider.get())
}
