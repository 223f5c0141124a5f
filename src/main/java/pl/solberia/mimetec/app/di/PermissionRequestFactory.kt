/*
 * Constructs the DataUsagePermissionHandler, named PermissionRequestHandler here, from five parts:
 * an interaction-required event bus, a permission repository, a permission sender, a permission
 * checker and registration settings. get() pulls each from its provider in that order and passes
 * them straight to the constructor, so every call yields a fresh handler.
 */
package pl.solberia.mimetec.app.di

import androidx.compose.foundation.text.PermissionRequestModule
import app.eventbus2.EventBus as InteractionRequiredEventBus
import javax.inject.Provider
import app.permission4.PermissionChecker
import app.permission4.PermissionRepo2 as PermissionRepo
import app.permission4.DataUsagePermissionHandler as PermissionRequestHandler
import app.permission4.PermissionSender
import app.settings.RegistrationSettings as SettingsRepo

class PermissionRequestFactory(
    module: PermissionRequestModule,
    interactionRequiredEventBusProvider: Provider<InteractionRequiredEventBus>,
    permissionRepoProvider: Provider<PermissionRepo>,
    senderProvider: Provider<PermissionSender>,
    permissionCheckerProvider: Provider<PermissionChecker>,
    settingsRepoProvider: SettingsRepoFactory,
) : Provider<PermissionRequestHandler> {
    @JvmField val module: PermissionRequestModule = module
    @JvmField val interactionRequiredEventBusProvider: Provider<InteractionRequiredEventBus> = interactionRequiredEventBusProvider
    @JvmField val permissionRepoProvider: Provider<PermissionRepo> = permissionRepoProvider
    @JvmField val senderProvider: Provider<PermissionSender> = senderProvider
    @JvmField val permissionCheckerProvider: Provider<PermissionChecker> = permissionCheckerProvider
    /**
     * SettingsRepoFactory is cast to a Provider of RegistrationSettings. The type argument is
     * erased at runtime, so only the Provider interface is checked here.
     */
    @JvmField val settingsRepoProvider: Provider<SettingsRepo> = settingsRepoProvider as Provider<SettingsRepo>

    /**
     * Resolution order matches the constructor argument order, and a provider that throws stops
     * the rest from being resolved.
     */
    override fun get(): PermissionRequestHandler {
        val interactionRequiredEventBus = interactionRequiredEventBusProvider.get()
        val permissionRepo = permissionRepoProvider.get()
        val sender = senderProvider.get()
        val permissionChecker = permissionCheckerProvider.get()
        val settingsRepo = settingsRepoProvider.get()
        return PermissionRequestHandler(interactionRequiredEventBus, permissionRepo, sender, permissionChecker, settingsRepo)
    }
}
