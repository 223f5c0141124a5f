package pl.solberia.mimetec.app.di

import android.content.Context
import android.os.Build
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import app.devicecontrol.NetworkInfo2
import app.devicecontrol.StateProvider
import javax.inject.Provider
import telephony.LegacySimProvider
import telephony.SubscriptionSimProvider
import telephony2.ImeiProvider

/**
 * Dagger factory of the SIM slots source: from API 22 (where the subscription manager came) the slots are
 * read per subscription, before it from the telephony manager alone, as the carrier source chooses.
 */
class SimApiProvider(
    private val contextProvider: Provider<Context>,
    private val telephonyManagerProvider: Provider<TelephonyManager>,
    private val subscriptionManagerProvider: Provider<SubscriptionManager>,
    private val imeiProvider: Provider<ImeiProvider>,
    private val networkApiProvider: Provider<NetworkInfo2>,
) : Provider<StateProvider> {
    override fun get(): StateProvider =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            SubscriptionSimProvider(contextProvider.get(), telephonyManagerProvider.get(), subscriptionManagerProvider.get(), imeiProvider.get())
        } else {
            LegacySimProvider(telephonyManagerProvider.get(), networkApiProvider.get())
        }
}

/** The same factory under the name the lost-mode dual-SIM factory gives it. */
typealias SimApiFactory = SimApiProvider
