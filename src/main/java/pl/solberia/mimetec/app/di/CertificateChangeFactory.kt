/*
 * Builds either a CertificateChangeEventBus or a TelephonyObserverHolder, with the variant fixed
 * by which constructor is used rather than by a caller-supplied id. The source field holds a
 * module in the first case and a second provider in the second, and get() reinterprets it to
 * match.
 */
package pl.solberia.mimetec.app.di

import kiosk.KioskModule
import app.command3.LogCallbacks
import pl.solberia.mimetec.domain.TelephonyObserverHolder as ConnectionStatusMonitor
import pl.solberia.mimetec.domain.communication.connection.ConnectionChangeListener
import pl.solberia.mimetec.feature.certificates.domain.eventbus.CertificateChangeEventBus
import javax.inject.Provider
import certificate.CertificateRepository

class CertificateChangeFactory : Provider<Any> {

    val switchId: Int
    val dependencyProvider: Provider<*>
    val source: Any

    constructor(owner: KioskModule, dependencyProvider: Provider<*>) {
        this.switchId = 0
        this.dependencyProvider = dependencyProvider
        this.source = owner
    }

    /**
     * Sets switchId 1, so source must be a provider that yields LogCallbacks; get() calls it on
     * each invocation.
     */
    constructor(dependencyProvider: Provider<*>, source: Provider<*>) {
        this.switchId = 1
        this.dependencyProvider = dependencyProvider
        this.source = source
    }

    override fun get(): Any {
        return when (switchId) {
            0 -> {
                // This cast only confirms the first constructor's owner, which is always a
                // KioskModule.
                val module = source as KioskModule
                val certificateRepository = dependencyProvider.get() as CertificateRepository
                CertificateChangeEventBus(certificateRepository)
            }
            else -> {
                val connectionChangeListener = dependencyProvider.get() as ConnectionChangeListener
                val logCallbacks = (source as Provider<*>).get() as LogCallbacks
                ConnectionStatusMonitor(connectionChangeListener, logCallbacks)
            }
        }
    }
}
