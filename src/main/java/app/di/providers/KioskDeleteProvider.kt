/*
 * Serves as one Provider<Any> for two bindings. One is a KioskProfileDel, built from a
 * kiosk-disabling use case, a hook executor and a profile repository. The other is a
 * RegisterObserversOnAppStarted, built from a lazy MtpCoordinator, permission observers, a network
 * observer and log callbacks. The constructor chosen fixes mode and fills the shared untyped
 * fields, and get() branches on mode and casts each value to what the target constructor needs.
 */
package app.di.providers

import androidx.compose.foundation.text.KioskCommandModule
import connectivity.NetworkChangeObserver as NetworkObserver
import dagger.internal.DoubleCheck
import kiosk.actions.DisableKioskUseCase
import app.command3.LogCallbacks
import app.permission4.PermissionObservers
import pl.solberia.mimetec.app.di.LocationProvider
import pl.solberia.mimetec.domain.RegisterObserversOnAppStarted
import pl.solberia.mimetec.domain.cmd.HookExecutor
import pl.solberia.mimetec.domain.cmd.kiosk.delete.KioskProfileDel
import javax.inject.Provider
import app.repository.ProfileRepository

// Serves two bindings; the constructor used sets the mode that get() builds for
class KioskDeleteProvider : Provider<Any> {
    /**
     * The KioskCommandModule constructor sets 0 and the four-provider constructor sets 1. Any
     * non-zero value builds RegisterObserversOnAppStarted.
     */
    private val mode: Int
    /**
     * The field names fit mode 0 only. In mode 1 this provider yields the MtpCoordinator, and the
     * next two fields yield PermissionObservers and the network observer.
     */
    private val removeKioskProvider: Provider<*>
    private val hookExecutorProvider: Provider<*>
    private val profileDaoProvider: Provider<*>
    /**
     * Mode 0 keeps the KioskCommandModule here, which get() ignores; mode 1 keeps the provider that get()
     * casts and calls for LogCallbacks.
     */
    private val module: Any

    // mode 0: builds KioskProfileDel
    constructor(
        module: KioskCommandModule,
        removeKioskProvider: Provider<*>,
        hookExecutorProvider: Provider<*>,
        profileDaoProvider: LocationProvider,
    ) {
        mode = 0
        this.removeKioskProvider = removeKioskProvider
        this.hookExecutorProvider = hookExecutorProvider
        this.profileDaoProvider = profileDaoProvider
        this.module = module
    }

    // mode 1: builds RegisterObserversOnAppStarted; module holds the fourth provider
    constructor(
        removeKioskProvider: Provider<*>,
        hookExecutorProvider: Provider<*>,
        profileDaoProvider: Provider<*>,
        module: Provider<*>,
    ) {
        mode = 1
        this.removeKioskProvider = removeKioskProvider
        this.hookExecutorProvider = hookExecutorProvider
        this.profileDaoProvider = profileDaoProvider
        this.module = module
    }

    /**
     * In mode 1 the first provider is not called here but is wrapped in a DoubleCheck lazy. The
     * MtpCoordinator is therefore created on first use of that lazy and reused afterwards, while
     * the other three values are fetched at once. In both modes a provider of the wrong type fails
     * only at its cast, with a ClassCastException.
     */
    override fun get(): Any = when (mode) {
        0 -> KioskProfileDel(
            removeKioskProvider.get() as DisableKioskUseCase,
            hookExecutorProvider.get() as HookExecutor,
            profileDaoProvider.get() as ProfileRepository,
        )
        else -> RegisterObserversOnAppStarted(
            DoubleCheck.lazy(removeKioskProvider) as dagger.Lazy<pl.solberia.mimetec.domain.mtp.MtpCoordinator>,
            hookExecutorProvider.get() as PermissionObservers,
            profileDaoProvider.get() as NetworkObserver,
            (module as Provider<*>).get() as LogCallbacks,
        )
    }
}
