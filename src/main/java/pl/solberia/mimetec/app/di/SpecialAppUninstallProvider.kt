/*
 * Serves two objects through one javax.inject.Provider, chosen by caseId, with the four provider
 * slots meaning different things per case. Case 0 builds a HandleSpecialAppUninstalled whose three
 * handlers are wrapped lazily, so they are not created along with it. Any other caseId reads the
 * registration type and returns the DeviceWrapper from just one of three providers.
 */
package pl.solberia.mimetec.app.di

import app.management.ApplicationManager as ApplicationsPort
import deviceapi.DeviceWrapper
import pl.solberia.mimetec.app.extension.toLazy
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import pl.solberia.mimetec.domain.RegTypeProvider
import pl.solberia.mimetec.domain.application.uninstall.HandleSpecialAppUninstalled
import app.sync5.SyncModule

class SpecialAppUninstallProvider(
    val module: Any,
    val applicationsPortProvider: javax.inject.Provider<*>,
    val backupProvider: javax.inject.Provider<*>,
    val authenticationProvider: javax.inject.Provider<*>,
    val geofencingProvider: javax.inject.Provider<*>,
    val caseId: Int,
) : javax.inject.Provider<Any> {
    override fun get(): Any =
        when (caseId) {
            0 -> {
                val module = module as AppModule
                val applicationsPort = applicationsPortProvider.get() as ApplicationsPort
                // Dagger's DoubleCheck.lazy does not call the provider until the first get() and
                // then keeps that value; the wrappers are new on every call, so caching holds per
                // built handler, not across calls.
                val backupLazy = dagger.internal.DoubleCheck.lazy(backupProvider)
                val authenticationLazy = dagger.internal.DoubleCheck.lazy(authenticationProvider)
                val geofencingLazy = dagger.internal.DoubleCheck.lazy(geofencingProvider)
                HandleSpecialAppUninstalled(
                    applicationsPort,
                    backupLazy.toLazy() as kotlin.Lazy<pl.solberia.mimetec.domain.application.uninstall.HandleBackupApp>,
                    authenticationLazy.toLazy() as kotlin.Lazy<pl.solberia.mimetec.domain.application.uninstall.HandleAuthenticatorApp>,
                    geofencingLazy.toLazy() as kotlin.Lazy<profile.apply.RevokeDependencies>,
                )
            }
            else -> {
                val module = module as SyncModule
                // In this case the slots hold the RegTypeProvider, then the sources for
                // afwWrapper, knoxWrapper and androidWrapper.
                val regTypeProvider = applicationsPortProvider.get() as RegTypeProvider
                val afwWrapper = dagger.internal.DoubleCheck.lazy(backupProvider)
                val knoxWrapper = dagger.internal.DoubleCheck.lazy(authenticationProvider)
                val androidWrapper = dagger.internal.DoubleCheck.lazy(geofencingProvider)
                // The wrapper is chosen by the device's registration type
                val wrapper = when (regTypeProvider.repo.getRegistrationType()) {
                    // Only the chosen Lazy is read, so the other two providers are not called: for
                    // KNOX_MDM only authenticationProvider runs, and any type besides the three
                    // named falls back to androidWrapper.
                    RegType.AFW_DEVICE_OWNER, RegType.AFW_BYOD -> afwWrapper.get() as DeviceWrapper
                    RegType.KNOX_MDM -> knoxWrapper.get() as DeviceWrapper
                    else -> androidWrapper.get() as DeviceWrapper
                }
                dagger.internal.Preconditions.checkNotNullFromProvides(wrapper)
                wrapper
            }
        }
}
