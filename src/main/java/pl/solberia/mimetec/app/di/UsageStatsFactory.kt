/*
 * Builds an AppUsageProvider for $id 0, or a PolicyFetchSource for any other id, from two
 * providers. In the id-0 branch the usage-stats dependency is passed as a lazy value rather than a
 * fetched instance.
 */
package pl.solberia.mimetec.app.di

import dagger.internal.DoubleCheck
import app.admin.AppUsageProvider
import app.policy3.PolicyFetchSource
import app.policy.mapping.PolicyMapper2
import logout.RegistrationGateway
import pl.solberia.mimetec.app.extension.toLazy
import javax.inject.Provider
import app.devicecontrol.DateTimeFormatter

class UsageStatsFactory(
    val `module`: Any,
    val provider5: Provider<*>,
    val provider6: Provider<*>,
    val `$id`: Int,
) : Provider<Any> {
    public override fun `get`(): Any {
        when (`$id`) {
            0 -> {
                val
                  // provider5 is not read with get() here. It goes through DoubleCheck.lazy and toLazy,
                  // unlike provider6.
                  `t` = DoubleCheck.lazy(provider5)

                val `u`: DateTimeFormatter = provider6.get() as DateTimeFormatter

                // The cast to Lazy<UsageStatsManager> checks only the Lazy type. The element type
                // is checked only when the value is read.
                return AppUsageProvider(t.toLazy() as kotlin.Lazy<android.app.usage.UsageStatsManager>, u)
            }
            else -> {
                // Any id other than 0 reaches this branch, and there both providers are read
                // directly with get().
                val `t`: RegistrationGateway = provider5.get() as RegistrationGateway
                val
                  `u`: PolicyMapper2 = provider6.get() as PolicyMapper2

                return PolicyFetchSource(t, u)
            }
        }
    }
}
