package pl.solberia.mimetec.app.di

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import app.permission.PermissionResetAction
import app.permission4.PermissionApi
import app.permission4.PermissionCompletableBuilder
import javax.inject.Provider

/** Dagger factory of [PermissionCompletableBuilder], bound to [PermissionResetAction] (its one implementation in the app): builds a new one from the providers of its constructor's arguments. */
class RevokeAllPermissionsFactory(
    private val permissionApiProvider: Provider<PermissionApi>,
    private val devicePolicyManagerProvider: Provider<DevicePolicyManager>,
    private val adminComponentProvider: Provider<ComponentName>,
) : Provider<PermissionCompletableBuilder> {
    override fun get(): PermissionCompletableBuilder = PermissionResetAction(permissionApiProvider.get(), devicePolicyManagerProvider.get(), adminComponentProvider.get())
}
