/*
 * Builds a Completable on demand, as Completable.defer does in EnableKiosk. Kind 0 decides whether
 * a remember-me policy needs a realm dispatch. Other kinds choose MTP network actions from the
 * current network info and the stored Wi-Fi status. Inputs are untyped and cast inside get, so a
 * mismatched kind and argument pair fails with ClassCastException when the Completable is built.
 */
package pl.solberia.mimetec.domain.kiosk.afw

import app.realm.RealmDispatchRunnable
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Supplier
import app.network.state.NetworkInfo as NetworkInfo2
import pl.solberia.mimetec.core.shared.common.data.model.mtp.WifiMtpStatus
import pl.solberia.mimetec.core.shared.common.data.model.network.NetworkInterface
import pl.solberia.mimetec.domain.cmd.FallbackCallable
import pl.solberia.mimetec.domain.kiosk.KioskRememberMePolicy
import pl.solberia.mimetec.domain.mtp.MtpActionsManager
import pl.solberia.mimetec.domain.mtp.MtpEventHandler
import pl.solberia.mimetec.domain.mtp.ProfileAddMapper
import wifi.WifiMtpCallable

// kind 0: remember-me policy with its EnableKiosk; any other kind: the MtpActionsManager with the network info
class KioskPolicyNetworkSupplier(
    private val kind: Int,
    private val first: Any,
    private val second: Any,
) : Supplier<Completable> {
    override fun get(): Completable {
        return when (kind) {
            0 -> {
                val rememberMePolicy = first as KioskRememberMePolicy
                val kiosk = second as EnableKiosk
                // The policy is compared by identity, so only the FORBID constant runs the
                // dispatch; every other policy completes at once.
                if (rememberMePolicy === KioskRememberMePolicy.FORBID) Completable.fromAction(
                    RealmDispatchRunnable(
                        2,
                        kiosk
                    )
                ) else Completable.complete()
            }
            else -> {
                // Here the positions are the reverse of kind 0's: first is the manager and second
                // is the network info.
                val networkInfo = second as NetworkInfo2
                val manager = first as MtpActionsManager
                // Only Wi-Fi is handled specially; any other interface delegates to
                // manager.actionsFor with the stored Wi-Fi status.
                when (networkInfo.networkInterface) {
                    NetworkInterface.WIFI -> {
                        if (networkInfo.connected) {
                            // When Wi-Fi is connected, the callable's value goes to
                            // MtpEventHandler; a null from the callable makes Single.fromCallable
                            // emit an error instead.
                            Single.fromCallable(WifiMtpCallable(1, manager))
                                .flatMapCompletable(MtpEventHandler<Any, Any>(manager))
                        } else {
                            // When Wi-Fi is disconnected, a stored NO_WIFI status means no action
                            // is needed. Any other status runs the profile-add path and the
                            // network-change actions together, with delayed errors. An empty Maybe
                            // from the fallback callable skips only the profile add.
                            when (manager.databasePort.mtpStatusDao().getWifiStatus()) {
                                WifiMtpStatus.NO_WIFI -> Completable.complete()
                                else -> Completable.mergeArrayDelayError(
                                    Maybe.fromCallable(FallbackCallable(2, manager))
                                        .flatMapCompletable(ProfileAddMapper(manager)),
                                    manager.networkChangeActions()
                                )
                            }
                        }
                    }
                    else -> manager.actionsFor(manager.databasePort.mtpStatusDao().getWifiStatus())
                }
            }
        }
    }
}
