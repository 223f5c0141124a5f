package pl.solberia.mimetec.app.di

import app.devicecontrol.PackageLookup
import app.permission4.PackagePermissionRefresher
import app.services.VersionApi
import javax.inject.Provider

/** Dagger factory of [PackagePermissionRefresher]: builds a new one from the providers of its constructor's arguments. */
class GrantRequiredPermissionsProvider(
    private val applicationsPermissionsApiProvider: Provider<PackageLookup>,
    private val versionApiProvider: Provider<VersionApi>,
) : Provider<PackagePermissionRefresher> {
    override fun get(): PackagePermissionRefresher = PackagePermissionRefresher(applicationsPermissionsApiProvider.get(), versionApiProvider.get())
}
