/*
 * Turns each Wi-Fi state into the Completable of work for it. Empty data defers to the owner's
 * actionsFor. SSID-only data goes to WifiStatusMapper with the ssid, and full data goes to
 * WifiSecurityHandler. Both of these first load a ReactionConfig through KioskDataOrMtpCallable
 * with kind 1, and the cast fails the stream if another type comes back.
 */
package pl.solberia.mimetec.domain.mtp

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.domain.kiosk.afw.KioskDataOrMtpCallable
import app.wifi3.NoWifiData as EmptyWifiData
import app.wifi3.FullWifiData
import app.wifi3.SsidWifiData
import app.wifi3.WifiData as WifiState
import profile.ReactionConfig

class MtpEventHandler<T, R>(private val owner: WifiConnectionVerifier) : Function<WifiState, Completable> {
    override fun apply(state: WifiState): Completable {
        // Read synchronously inside apply, so the DAO query runs on whichever thread emits the
        // state, once per state.
        val status = owner.databasePort.mtpStatusDao().getWifiStatus()
        // Empty data goes straight to actionsFor. For the other states, a null from the
        // callable makes the Maybe empty, so no mapper runs.
        return when (state) {
            is EmptyWifiData -> owner.actionsFor(status)
            is SsidWifiData -> Maybe.fromCallable(KioskDataOrMtpCallable(1, owner)).cast(ReactionConfig::class.java)
                .flatMapCompletable(WifiStatusMapper<Any, Any>(state.ssid, status, owner))

            is FullWifiData -> Maybe.fromCallable(KioskDataOrMtpCallable(1, owner)).cast(ReactionConfig::class.java)
                .flatMapCompletable(WifiSecurityHandler<Any, Any>(status, state, owner))
        }
    }
}
