/*
 * Provides one of two objects chosen by variantId, each built from the owner object and four
 * providers read in order A to D. Variant 0 builds RegistrationDependencies from a registration
 * type provider, a permission API, a local event DAO and a task queue. Any other value builds a
 * WifiControlWatcher on API 28 and above and a NoOpHookImpl below it. The return type is Any, so
 * callers must cast to what their variant yields.
 */
package pl.solberia.mimetec.app.di

import android.app.AppOpsManager
import androidx.compose.foundation.text.PermissionRequestModule
import app.permission4.PermissionApi
import app.permission4.PermissionChecker
import app.permission4.PermissionGrantHandler
import app.permissions2.WifiControlWatcher
import app.wifi3.LocalEventDao
import javax.inject.Provider
import pl.solberia.mimetec.device.knox.KnoxModule
import pl.solberia.mimetec.device.tool.BuildVersion
import pl.solberia.mimetec.domain.RegistrationTypeProvider
import pl.solberia.mimetec.domain.cmd.TaskQueue
import registration.RegistrationDependencies

class PermissionProviderFactory(
    private val contextOrOwner: Any,
    private val providerA: Provider<Any>,
    private val providerB: Provider<Any>,
    private val providerC: Provider<Any>,
    private val providerD: Provider<Any>,
    private val variantId: Int
) : Provider<Any> {
    
    override fun get(): Any {
        return when (variantId) {
            0 -> {
                // Variant 0: builds RegistrationDependencies from the KnoxModule
                val module = contextOrOwner as KnoxModule
                val regTypeProvider = providerA.get() as RegistrationTypeProvider
                val permissionApi = providerB.get() as PermissionApi
                val dao = providerC.get() as LocalEventDao
                val executor = providerD.get() as TaskQueue
                
                RegistrationDependencies(regTypeProvider, permissionApi, dao, executor)
            }
            else -> {
                // Default: the wifi control watcher when supported, otherwise a no-op
                val module = contextOrOwner as PermissionRequestModule
                // Here provider A must yield a String, the calling package, which becomes the
                // watcher's first argument.
                val callingPackage = providerA.get() as String
                val appOpsManager = providerB.get() as AppOpsManager
                val permissionHandler = providerC.get() as PermissionGrantHandler
                val checker = providerD.get() as PermissionChecker
                
                // All four providers are read before this check, so on older devices their values
                // are still fetched even though NoOpHookImpl takes none of them.
                if (BuildVersion.isAtLeastApi28()) {
                    WifiControlWatcher(callingPackage, appOpsManager, permissionHandler, checker)
                } else {
                    NoOpHookImpl()
                }
            }
        }
    }
}
