/*
 * Builds a new HomeLauncherPolicy on each get() from an AdminApi, a PackageManager and a package
 * name string, reading each from its own provider in that order.
 */
package pl.solberia.mimetec.app.di

internal class DeviceAdministratorFactory (
    val module: pl.solberia.mimetec.app.di.DiModuleHolder,
    val adminApiProvider: javax.inject.Provider<pl.solberia.mimetec.domain.api.AdminApi>,
    val packageManagerProvider: pl.solberia.mimetec.app.di.AppSingletonProvider,
    val mdmPackageNameProvider: pl.solberia.mimetec.app.di.MiscServiceProvider2,
) : javax.inject.Provider<pl.solberia.mimetec.device.administrator.HomeLauncherPolicy> {
    override fun get(): pl.solberia.mimetec.device.administrator.HomeLauncherPolicy {
        val g = adminApiProvider.get()
        val h = packageManagerProvider.get()
        val i = mdmPackageNameProvider.get()
        // The second and third values come from providers that are not typed to these classes, so
        // a wrong type throws ClassCastException here.
        return pl.solberia.mimetec.device.administrator.HomeLauncherPolicy(g, h as android.content.pm.PackageManager, i as kotlin.String)
    }
}
