/*
 * Provides the Wi-Fi manager, a fixed set of package names, or a RevokeIncomingSms object
 * depending on switchId, each built from one untyped provider. The package set comes from a static
 * companion method that takes the module and the package name explicitly.
 */
package pl.solberia.mimetec.app.di

import android.content.Context
import android.net.wifi.WifiManager
import factory.FactoryModule
import app.knox.KnoxFacade
import javax.inject.Provider
import qualarel.RevokeIncomingSms

class SystemServiceProvider(
    @JvmField val module: Any,
    @JvmField val dependencyProvider: Provider<*>,
    @JvmField val switchId: Int,
) : Provider<Any> {
    override fun get(): Any {
        when (switchId) {
            0 -> {
                module as SubscriptionModule
                val context = dependencyProvider.get() as Context
                // The "wifi" system service is looked up on the application context rather than on
                // the context the provider returned.
                val systemService = context.applicationContext.getSystemService("wifi")
                val manager = systemService as WifiManager
                dagger.internal.Preconditions.checkNotNullFromProvides(manager)
                return manager
            }
            1 -> return trustedPackages(
                module = module as AppModule3,
                packageName = dependencyProvider.get() as String,
            )
            else -> {
                module as FactoryModule
                val knoxApi = dependencyProvider.get() as KnoxFacade
                return RevokeIncomingSms(knoxApi)
            }
        }
    }

    companion object {
        @JvmStatic
        fun trustedPackages(module: AppModule3, packageName: String): Set<String> {
            // setOf keeps one copy of each element, so if packageName equals one of the listed
            // names, the set holds five entries instead of six.
            val packages = setOf(
                packageName,
                "com.samsung.android.contacts",
                "android",
                "com.android.incallui",
                "com.android.contacts",
                "com.android.server.telecom",
            )
            dagger.internal.Preconditions.checkNotNullFromProvides(packages)
            return packages
        }
    }
}
