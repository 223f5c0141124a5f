package pl.solberia.mimetec.app.di

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import javax.inject.Provider
import mdm.adapter.PackagePermissionsAdapter
import mdm.adapter.PermissionGrantAdapter

/** Dagger factory of [PermissionGrantAdapter]: builds a new one from the providers of its constructor's arguments. */
class EnterpriseApplicationsPermissionsApiProvider(
    private val devicePolicyManagerProvider: Provider<DevicePolicyManager>,
    private val adminComponentProvider: Provider<ComponentName>,
    private val androidPermissionsApiProvider: Provider<PackagePermissionsAdapter>,
) : Provider<PermissionGrantAdapter> {
    override fun get(): PermissionGrantAdapter = PermissionGrantAdapter(devicePolicyManagerProvider.get(), adminComponentProvider.get(), androidPermissionsApiProvider.get())
}
