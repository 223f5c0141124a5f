package pl.solberia.mimetec.app.di

import javax.inject.Provider

/** Dagger factory of [mdm.adapter.KnoxPermissionAdapter]: builds a new one from the providers of its constructor's arguments. */
internal class KnoxApplicationsPermissionsApiProvider(
    private val knoxApiProvider: Provider<app.knox.KnoxFacade>,
    private val androidPermissionsApiProvider: Provider<mdm.adapter.PackagePermissionsAdapter>,
) : Provider<mdm.adapter.KnoxPermissionAdapter> {
    override fun get(): mdm.adapter.KnoxPermissionAdapter = mdm.adapter.KnoxPermissionAdapter(knoxApiProvider.get(), androidPermissionsApiProvider.get())
}
