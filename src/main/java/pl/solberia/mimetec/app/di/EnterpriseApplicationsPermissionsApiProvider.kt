package pl.solberia.mimetec.app.di

import javax.inject.Provider

/** Dagger factory of [mdm.adapter.PermissionGrantAdapter]: builds a new one from the providers of its constructor's arguments. */
internal class EnterpriseApplicationsPermissionsApiProvider(
    private val devicePolicyManagerProvider: Provider<android.app.admin.DevicePolicyManager>,
    private val adminComponentProvider: Provider<android.content.ComponentName>,
    private val androidPermissionsApiProvider: Provider<mdm.adapter.PackagePermissionsAdapter>,
) : Provider<mdm.adapter.PermissionGrantAdapter> {
    override fun get(): mdm.adapter.PermissionGrantAdapter = mdm.adapter.PermissionGrantAdapter(devicePolicyManagerProvider.get(), adminComponentProvider.get(), androidPermissionsApiProvider.get())
}
