/*
 * Returns one of two values depending on switchingId. Id 0 yields the system SubscriptionManager
 * obtained from a Context. Any other id yields the result of RegistrationTypeChecks.isSupported
 * for a registration-type source.
 */
package pl.solberia.mimetec.app.di

import android.content.Context
import android.telephony.SubscriptionManager
import dagger.internal.Preconditions
import pl.solberia.mimetec.domain.SolberiaRepositoryHolder as RegistrationTypeSource
import javax.inject.Provider

class SubscriptionManagerProvider(
    @JvmField val argument: Any,
    @JvmField val provider: Provider<*>,
    @JvmField val switchingId: Int
) : Provider<Any> {
    override fun get(): Any = when (switchingId) {
        0 -> {
            argument as SubscriptionModule
            val context = provider.get() as Context
            // The non-null cast throws if the service is absent, so null never reaches the return.
            val manager = context.getSystemService("telephony_subscription_service") as SubscriptionManager
            Preconditions.checkNotNullFromProvides(manager)
            manager
        }
        else -> {
            argument as RegistrationTypeChecksModule
            RegistrationTypeChecks.isSupported(provider.get() as RegistrationTypeSource)
        }
    }
}
