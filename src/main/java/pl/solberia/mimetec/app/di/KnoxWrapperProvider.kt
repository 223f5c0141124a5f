/*
 * Builds a KnoxWrapper on each get() call from a Context, an admin ComponentName, a
 * DevicePolicyManager and a VersionMapper. The component and the policy manager come from
 * factories cast to typed providers once, at construction. The context and mapper providers are
 * used as given.
 */
package pl.solberia.mimetec.app.di

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import pl.solberia.mimetec.device.knox.KnoxModule
import pl.solberia.mimetec.device.knox.KnoxWrapper
import javax.inject.Provider
import versioning.VersionMapper

@Suppress("UNCHECKED_CAST")
class KnoxWrapperProvider(
    @JvmField val module: KnoxModule,
    @JvmField val contextProvider: Provider<Context>,
    componentFactory: AdminComponentFactory,
    dpmFactory: DevicePolicyManagerFactory,
    @JvmField val versionMapperProvider: Provider<VersionMapper>
) : Provider<Any?> {
    /**
     * This cast checks only the Provider type, because the ComponentName type argument is erased.
     */
    @JvmField val componentProvider: Provider<ComponentName> = componentFactory as Provider<ComponentName>
    @JvmField val dpmProvider: Provider<DevicePolicyManager> = dpmFactory as Provider<DevicePolicyManager>

    override fun get(): Any? {
        val context = contextProvider.get()
        val admin = componentProvider.get()
        val dpm = dpmProvider.get()
        val versionMapper = versionMapperProvider.get()
        return KnoxWrapper(context, admin, dpm, versionMapper)
    }
}
