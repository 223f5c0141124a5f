package pl.solberia.mimetec.app.di

import app.knox.KnoxFacade
import javax.inject.Provider
import mdm.adapter.KnoxPermissionAdapter
import mdm.adapter.PackagePermissionsAdapter

/** Dagger factory of [KnoxPermissionAdapter]: builds a new one from the providers of its constructor's arguments. */
class KnoxApplicationsPermissionsApiProvider(
    private val knoxApiProvider: Provider<KnoxFacade>,
    private val androidPermissionsApiProvider: Provider<PackagePermissionsAdapter>,
) : Provider<KnoxPermissionAdapter> {
    override fun get(): KnoxPermissionAdapter = KnoxPermissionAdapter(knoxApiProvider.get(), androidPermissionsApiProvider.get())
}
