package pl.solberia.mimetec.app.di

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import javax.inject.Provider
import pl.solberia.mimetec.app.KioskApiImpl
import pl.solberia.mimetec.domain.kiosk.KioskApi

/**
 * Builds the kiosk component switches (KioskApiImpl) from the application context, the device-policy
 * manager and the admin component; a new one on every get().
 */
class ComponentApiFactory(
    private val contextProvider: Provider<Context>,
    private val devicePolicyManagerProvider: Provider<DevicePolicyManager>,
    private val adminComponentProvider: Provider<ComponentName>,
) : Provider<KioskApi> {
    override fun get(): KioskApi =
        KioskApiImpl(contextProvider.get(), devicePolicyManagerProvider.get(), adminComponentProvider.get())
}
