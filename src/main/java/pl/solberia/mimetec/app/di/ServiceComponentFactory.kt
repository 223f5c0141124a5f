/*
 * Builds either a ComponentName for QuarantineStatusSendService or an HttpRemoteSource behind one
 * Provider<Any>. contextProvider supplies a Context in the first case and a RegistrationGateway in
 * the second.
 */
package pl.solberia.mimetec.app.di

import android.content.ComponentName
import android.content.Context
import com.google.android.gms.internal.location.QuarantineServicesModule
import httpremote.HttpRemoteSource
import javax.inject.Provider
import kiosk.KioskModule
import pl.solberia.mimetec.app.service.QuarantineStatusSendService
import logout.RegistrationGateway

// Shared provider: switchId selects which binding is built.
class ServiceComponentFactory(val module: Any, val contextProvider: Provider<*>, val switchId: Int) : Provider<Any> {
    override fun get(): Any {
        return when (switchId) {
            0 -> {
                val y = module as QuarantineServicesModule
                val context = contextProvider.get() as Context
                // The ComponentName takes its package from the provided Context and its class name
                // from QuarantineStatusSendService, so it points at that service within the
                // Context's package.
                ComponentName(context, QuarantineStatusSendService::class.java)
            }
            else -> {
                val kioskModule = module as KioskModule
                val httpApi = contextProvider.get() as RegistrationGateway
                HttpRemoteSource(httpApi)
            }
        }
    }
}
