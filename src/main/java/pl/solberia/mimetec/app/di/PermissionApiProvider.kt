package pl.solberia.mimetec.app.di

import android.content.Context
import app.permission4.PermissionApi
import app.permission4.PermissionFlagStore
import app.permissions2.PermissionManager
import javax.inject.Provider
import pl.solberia.mimetec.domain.api.AdminApi

/** Dagger factory of [PermissionApi], bound to [PermissionManager] (its one implementation in the app): builds a new one from the providers of its constructor's arguments. */
class PermissionApiProvider(
    private val contextProvider: Provider<Context>,
    private val mdmPackageProvider: Provider<String>,
    private val adminApiProvider: Provider<AdminApi>,
    private val permissionCheckerProvider: Provider<PermissionFlagStore>,
) : Provider<PermissionApi> {
    override fun get(): PermissionApi = PermissionManager(contextProvider.get(), mdmPackageProvider.get(), adminApiProvider.get(), permissionCheckerProvider.get())
}
