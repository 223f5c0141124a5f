/*
 * WifiService subclass with no overrides that passes every constructor argument straight to the
 * base class, so unlike QGuardedWifiController it applies no Android Q checks.
 */
package app.wifi

import android.net.wifi.WifiManager
import app.devicecontrol.BroadcastApi
import app.eventbus2.WifiStateHolder
import rx.scheduler.SchedulerProvider

class LegacyWifiController(
    wifiManager: WifiManager,
    configurationFactory: Phase2Mapper,
    broadcastApi: BroadcastApi,
    wifiEventBus: WifiStateHolder,
    rxSchedulers: SchedulerProvider
) :
    WifiService(wifiManager, configurationFactory, broadcastApi, wifiEventBus, rxSchedulers)
