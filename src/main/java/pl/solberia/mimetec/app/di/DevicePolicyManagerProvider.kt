package pl.solberia.mimetec.app.di

import android.content.Context
import javax.inject.Provider

/** Gives the DevicePolicyManager of the application context. */
class DevicePolicyManagerProvider(private val contextProvider: Provider<Context>) : Provider<android.app.admin.DevicePolicyManager> {
    override fun get(): android.app.admin.DevicePolicyManager = contextProvider.get().getSystemService(Context.DEVICE_POLICY_SERVICE) as android.app.admin.DevicePolicyManager
}
