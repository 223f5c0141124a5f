package pl.solberia.mimetec.app.di

import javax.inject.Provider

/** Dagger factory of [mdm.adapter.PackagePermissionsAdapter]: builds a new one from the providers of its constructor's arguments. */
class AndroidApplicationsPermissionsApiProvider(
    private val packageManagerProvider: Provider<android.content.pm.PackageManager>,
) : Provider<mdm.adapter.PackagePermissionsAdapter> {
    override fun get(): mdm.adapter.PackagePermissionsAdapter = mdm.adapter.PackagePermissionsAdapter(packageManagerProvider.get())
}
