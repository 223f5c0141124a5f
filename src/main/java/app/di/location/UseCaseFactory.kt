/*
 * Serves two unrelated bindings through one class, chosen by kind. Kind 0 builds
 * LocationSyncDependencies from a LocationSession and a LocationSender. Every other kind builds
 * CanRegisterDevice from AccountsApi and TaskContext.
 */
package app.di.location

import app.callback.TaskContext
import location.LocationSession
import pl.solberia.mimetec.domain.location.LocationSender
import pl.solberia.mimetec.domain.location.LocationSyncDependencies
import pl.solberia.mimetec.feature.ixraria.domain.usecase.CanRegisterDevice
import accounts.AccountsApi
import javax.inject.Provider

/**
 * The providers are positional, so firstProvider and secondProvider must supply the types that the
 * chosen kind casts them to.
 */
class UseCaseFactory(val target: Any, val firstProvider: Provider<*>, val secondProvider: Provider<*>, val kind: Int) : Provider<Any> {
    override fun get(): Any {
        return when (kind) {
            0 -> {
                // The target is only cast, which checks its type, and it takes no part in building
                // the result.
                val module = target as LocationUpdateModule
                val repo = firstProvider.get() as LocationSession
                val sender = secondProvider.get() as LocationSender
                return LocationSyncDependencies(repo, sender)
            }
            else -> {
                val instance = target as androidx.constraintlayout.compose.IxraRiaSyncModule
                val accountsApi = firstProvider.get() as AccountsApi
                val inputPort = secondProvider.get() as TaskContext
                return CanRegisterDevice(accountsApi, inputPort)
            }
        }
    }
}
