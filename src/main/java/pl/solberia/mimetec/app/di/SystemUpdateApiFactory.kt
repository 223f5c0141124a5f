package pl.solberia.mimetec.app.di

import admin.settings.SystemUpdatePolicyController
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import javax.inject.Provider
import pl.solberia.mimetec.domain.api.AdminApi
import systemupdate.SystemUpdateApi

/** Dagger factory of the system-update policy API: the admin's policy set through the device-policy manager. */
class SystemUpdateApiFactory(
    private val devicePolicyManagerProvider: Provider<DevicePolicyManager>,
    private val adminComponentProvider: Provider<ComponentName>,
    private val adminApiProvider: Provider<AdminApi>,
) : Provider<SystemUpdateApi> {
    override fun get(): SystemUpdateApi =
        SystemUpdatePolicyController(devicePolicyManagerProvider.get(), adminComponentProvider.get(), adminApiProvider.get())
}

/** The same factory under the name the software-information factory gives it. */
typealias SystemUpdateApiProvider = SystemUpdateApiFactory
