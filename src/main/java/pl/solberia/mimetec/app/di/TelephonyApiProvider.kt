package pl.solberia.mimetec.app.di

import android.telecom.TelecomManager
import android.telephony.TelephonyManager
import app.devicecontrol.Reflector
import app.devicecontrol.StateProvider
import javax.inject.Provider
import telephony2.ImeiProvider
import telephony2.PhoneInfo

/** Dagger factory of [Reflector], bound to [PhoneInfo] (its one implementation in the app): builds a new one from the providers of its constructor's arguments. */
class TelephonyApiProvider(
    private val simApiProvider: Provider<StateProvider>,
    private val imeiProviderProvider: Provider<ImeiProvider>,
    private val telecomManagerProvider: Provider<TelecomManager>,
    private val telephonyManagerProvider: Provider<TelephonyManager>,
) : Provider<Reflector> {
    override fun get(): Reflector = PhoneInfo(simApiProvider.get(), imeiProviderProvider.get(), telecomManagerProvider.get(), telephonyManagerProvider.get())
}
