/*
 * Builds an AfwAppRuntimePermissionCommand from six dependencies, resolving each from its provider
 * on every get() call and passing them in the constructor's order. The version API and the package
 * name come in as concrete factory types. They are exposed as typed Provider properties, the
 * package name as a plain String.
 */
package pl.solberia.mimetec.app.di

import javax.inject.Provider
import app.permission4.PermissionApplier
import app.permission4.PermissionRepo
import pl.solberia.mimetec.domain.SolberiaRepositoryHolder
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.cmd.application.permission.AfwAppRuntimePermissionCommand
import app.services.VersionApi

class PermissionCommandFactory(
    val module: EmptyAppModule,
    val regTypeProvider: Provider<SolberiaRepositoryHolder>,
    val adminApiProvider: Provider<AdminApi>,
    versionApiProvider: VersionApiFactory,
    packageNameProvider: MdmPackageNameFactory,
    val permissionRepoProvider: Provider<PermissionRepo>,
    val applyPermissionsProvider: Provider<PermissionApplier>,
) : Provider<Any> {

    val versionApiProvider: Provider<VersionApi> = versionApiProvider
    /**
     * There is no cast here, so this assignment compiles only if the factory implements
     * Provider<String>, and the package name's type is checked at compile time rather than at
     * get().
     */
    val packageNameProvider: Provider<String> = packageNameProvider

    override fun get(): Any {
        // This local shadows the property of the same name. From here on regTypeProvider is the
        // resolved SolberiaRepositoryHolder, not its Provider.
        val regTypeProvider = regTypeProvider.get()
        val adminApi = adminApiProvider.get()
        val versionApi = versionApiProvider.get()
        val mdmPackageName = packageNameProvider.get()
        val permissionRepo = permissionRepoProvider.get()
        val applyPermissionsForSolberiaApp = applyPermissionsProvider.get()
        return AfwAppRuntimePermissionCommand(
            regTypeProvider,
            adminApi,
            versionApi,
            mdmPackageName,
            permissionRepo,
            applyPermissionsForSolberiaApp,
        )
    }
}
