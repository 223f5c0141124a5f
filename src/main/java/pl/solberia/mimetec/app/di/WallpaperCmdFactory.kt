/*
 * Serves three bindings chosen by caseId: case 0 forwards a WallpaperProfileSet, case 1 wraps a
 * KnoxFacade in a PolicyKnoxHolder, and any other value builds a RemoteApi from a
 * RegistrationGateway and a RemoteConfig. The remote case reuses the module field as a second
 * provider. That is why the secondary constructor passes its provider in as the module and fixes
 * caseId to 2.
 */
package pl.solberia.mimetec.app.di

import androidx.compose.animation.core.CommandHandlerModule
import dagger.internal.DelegateFactory
import logout.RegistrationGateway
import javax.inject.Provider
import app.knox.KnoxFacade
import knoxmodules.KnoxPolicyModule
import app.restriction.connectivity.PolicyKnoxHolder
import pl.solberia.mimetec.domain.cmd.wallpaper.WallpaperProfileSet
import remote.RemoteConfig
import remoteapi.RemoteApi

class WallpaperCmdFactory : Provider<Any> {
    val switchingProvider: Provider<*>
    // For caseId 2 this holds the provider of the remote configuration.
    val module: Any
    // Selects which binding get() builds.
    val caseId: Int

    constructor(module: Any, switchingProvider: Provider<*>, caseId: Int) {
        this.module = module
        this.switchingProvider = switchingProvider
        this.caseId = caseId
    }

    /**
     * Dagger's DelegateFactory throws if get() is called before its delegate is set, so case 2 may
     * run only after that assignment.
     */
    constructor(switchingProvider: DelegateFactory<*>, module: Provider<*>) : this(module, switchingProvider, 2)

    override fun get(): Any {
        when (caseId) {
            0 -> {
                val module = module as CommandHandlerModule
                val profileSet = switchingProvider.get() as WallpaperProfileSet
                if (profileSet == null) {
                    throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                }
                return profileSet
            }
            1 -> {
                val module = module as KnoxPolicyModule
                val deviceOwnerAdminApiHolderprovider4 =
                    switchingProvider.get() as KnoxFacade
                return PolicyKnoxHolder(deviceOwnerAdminApiHolderprovider4)
            }
            else -> {
                val deviceOwnerAdminApiHolderprovider =
                    switchingProvider.get() as RegistrationGateway
                // The gateway is read before the configuration, so an exception from the gateway
                // provider means the config provider is never called.
                val r0 = (module as Provider<*>).get() as RemoteConfig
                return RemoteApi(deviceOwnerAdminApiHolderprovider, r0)
            }
        }
    }

}
