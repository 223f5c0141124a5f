/*
 * Chooses a SimProvider implementation by Android API level and builds it on each get() call.
 * get() fetches the context, telephony manager, network API and IMEI provider eagerly. The
 * subscription manager provider, however, is wrapped in a Dagger DoubleCheck Lazy, so it runs only
 * on the branch that reads it.
 */
package pl.solberia.mimetec.app.di

import android.content.Context
import android.os.Build
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import dagger.internal.DoubleCheck
import app.devicecontrol.NetworkInfo2
import deviceapi.SimProvider
import app.factory.GeofencingModule
import telephony2.ImeiProvider
import dagger.Lazy
import javax.inject.Provider
import telephony.LegacySimProvider
import telephony.SubscriptionSimProvider

class TelephonyNetworkProvider(
    @JvmField val module: GeofencingModule,
    @JvmField val contextProvider: Provider<Context>,
    @JvmField val subscriptionManagerProvider: Provider<SubscriptionManager>,
    @JvmField val telephonyManagerProvider: Provider<TelephonyManager>,
    @JvmField val networkApiProvider: Provider<NetworkInfo2>,
    @JvmField val imeiProviderProvider: Provider<ImeiProvider>
) : Provider<Any?> {
    override fun get(): Any {
        val context = contextProvider.get()
        // This value goes to create as a Lazy, and create reads it only on API 22 and above.
        val subscriptionManager = DoubleCheck.lazy(subscriptionManagerProvider)
        val telephonyManager = telephonyManagerProvider.get()
        val networkApi = networkApiProvider.get()
        val imeiProvider = imeiProviderProvider.get()
        return create(
            module,
            context,
            subscriptionManager,
            telephonyManager,
            networkApi,
            imeiProvider
        )
    }

    companion object {
        @JvmStatic
        fun create(
            module: GeofencingModule,
            context: Context,
            subscriptionManagerLazy: Lazy<SubscriptionManager>,
            telephonyManager: TelephonyManager,
            networkApi: NetworkInfo2,
            imeiProvider: ImeiProvider
        ): SimProvider {
            // From API 22 the SubscriptionManager is created on demand; older devices use the network API
            return if (Build.VERSION.SDK_INT >= 22) {
                // The Lazy calls the wrapped provider at most once and caches the result. For
                // example, on SDK 30 the subscription manager is fetched here, while on SDK 21 its
                // provider is never called.
                val subscriptionManager = subscriptionManagerLazy.get()
                SubscriptionSimProvider(context, telephonyManager, subscriptionManager, imeiProvider)
            } else {
                // networkApi and imeiProvider were both fetched in get(). Only this branch uses
                // networkApi, and only the other branch uses imeiProvider and context.
                LegacySimProvider(telephonyManager, networkApi)
            }
        }
    }
}
