/*
 * Builds a new PackagePermissionRefresher on each get() from one PackageLookup and one VersionApi,
 * fetched in that order from the providers passed in.
 */
package pl.solberia.mimetec.app.di

import app.permission4.PackagePermissionRefresher
import javax.inject.Provider
import app.devicecontrol.PackageLookup
import app.services.VersionApi

class ApplicationsPermissionsFactory(
    val module: ManagerModule,
    switchingProvider: PermissionsApiProvider,
    firstProvider: VersionApiProvider
) : Provider<PackagePermissionRefresher> {
    /**
     * The concrete PermissionsApiProvider is kept as a Provider<PackageLookup>, so it must
     * implement that interface.
     */
    val switchingProvider: Provider<PackageLookup> = switchingProvider
    val firstProvider: Provider<VersionApi> = firstProvider

    override fun get(): PackagePermissionRefresher {
        val permissionsApi = switchingProvider.get()
        val versionApi = firstProvider.get()

        return PackagePermissionRefresher(
            permissionsApi,
            versionApi
        )
    }
}
