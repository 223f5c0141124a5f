/*
 * Creates an AndroidTelephonyListener on each get() from a ConnectionController and the platform
 * TelephonyManager. Both providers are resolved at that point, so the listener receives whatever
 * instances they return then.
 */
package pl.solberia.mimetec.app.di

import android.telephony.TelephonyManager
import pl.solberia.mimetec.app.listener.AndroidTelephonyListener
import pl.solberia.mimetec.app.listener.ConnectionController

class TelephonyListenerProvider(
    private val module: KnoxSupportModule,
    private val controllerProvider: javax.inject.Provider<ConnectionController>,
    private val telephonyManagerProvider: javax.inject.Provider<TelephonyManager>,
) : javax.inject.Provider<AndroidTelephonyListener> {

    override fun get(): AndroidTelephonyListener = AndroidTelephonyListener(
        controllerProvider.get(),
        telephonyManagerProvider.get(),
    )
}
