package pl.solberia.mimetec.app.di

import android.content.pm.PackageManager
import javax.inject.Provider
import mdm.adapter.PackagePermissionsAdapter

/** Dagger factory of [PackagePermissionsAdapter]: builds a new one from the providers of its constructor's arguments. */
class AndroidApplicationsPermissionsApiProvider(
    private val packageManagerProvider: Provider<PackageManager>,
) : Provider<PackagePermissionsAdapter> {
    override fun get(): PackagePermissionsAdapter = PackagePermissionsAdapter(packageManagerProvider.get())
}
