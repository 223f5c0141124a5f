/*
 * Wraps WifiService so that on API 29 and above, network lookup, adding, removal and toggling fail
 * instead of reaching the base class, while older devices pass every call to super unchanged. The
 * Rx methods build their result inside defer, so the version check and the super call run only at
 * subscription, and a refusal travels as a stream error. disableWifi and enableWifi return plain
 * Booleans, so there the refusal is a thrown UnsupportedOperationException that the caller must
 * catch.
 */
package app.wifi

import android.net.wifi.WifiManager
import app.devicecontrol.BroadcastApi
import app.eventbus2.WifiStateHolder
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.device.tool.BuildVersion.isAtLeastApi29
import pl.solberia.mimetec.domain.exception.UnableToRemoveWifiException
import pl.solberia.mimetec.domain.exception.WifiAddFailedException
import pl.solberia.mimetec.domain.exception.WifiOperationException
import pl.solberia.mimetec.domain.wifi.WifiConfigurationData
import rx.scheduler.SchedulerProvider

class QGuardedWifiController(
    wifiManager: WifiManager,
    configurationFactory: Phase2Mapper,
    broadcastApi: BroadcastApi,
    wifiEventBus: WifiStateHolder,
    rxSchedulers: SchedulerProvider
) :
    WifiService(wifiManager, configurationFactory, broadcastApi, wifiEventBus, rxSchedulers) {

    override fun findNetwork(ssid: Int): Completable {
        // Without defer, super.findNetwork would be invoked when the Completable is built;
        // deferring postpones both it and the check until each subscription.
        return Completable.defer {
            if (isAtLeastApi29())
                Completable.error(WifiOperationException("Unable to perform connect operation since Android Q"))
            else
                super.findNetwork(ssid)
        }
    }

    /**
     * addGuarded goes through this method; on API 29+ it fails with WifiAddFailedException and
     * emits no Int.
     */
    override fun observeLevel(configuration: WifiConfigurationData): Single<Int> {
        return Single.defer {
            if (isAtLeastApi29())
                Single.error(WifiAddFailedException("Unable to add WiFi since Android Q"))
            else
                super.observeLevel(configuration)
        }
    }

    /**
     * Both removal paths report the same UnableToRemoveWifiException on API 29+, so a subscriber
     * cannot tell from the error which one was refused.
     */
    override fun removeBySsid(ssid: String): Completable {
        return Completable.defer {
            if (isAtLeastApi29())
                Completable.error(
                    UnableToRemoveWifiException("Unable to remove WiFi since Android Q")
                )
            else
                super.removeBySsid(ssid)
        }
    }

    override fun removeNetwork(ssid: Int): Completable {
        return Completable.defer {
            if (isAtLeastApi29())
                Completable.error(
                    UnableToRemoveWifiException("Unable to remove WiFi since Android Q")
                )
            else
                super.removeNetwork(ssid)
        }
    }

    /**
     * Refused with the same WifiOperationException message as findNetwork.
     */
    override fun findByName(ssid: String): Completable {
        return Completable.defer {
            if(isAtLeastApi29())
                Completable.error(
                    WifiOperationException("Unable to perform connect operation since Android Q")
                )
            else
                super.findByName(ssid)

        }
    }

    /**
     * The exception is thrown synchronously from this call rather than signalled by returning
     * false.
     */
    override fun disableWifi(): Boolean {
        return if (isAtLeastApi29()) throw UnsupportedOperationException("Unable to disable wifi since Android Q")
        else super.disableWifi()
    }

    /**
     * Throws on API 29+ like disableWifi instead of returning false.
     */
    override fun enableWifi(): Boolean {
        return if (isAtLeastApi29()) throw UnsupportedOperationException("Unable to enable wifi since Android Q")
        else super.enableWifi()
    }

    companion object {
        /**
         * The add of a network with the Android Q check, as a static call on the controller.
         */
        fun addGuarded(controller: QGuardedWifiController, configuration: WifiConfigurationData): Single<Int> =
            controller.observeLevel(configuration)
    }
}
