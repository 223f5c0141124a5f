/*
 * Starts and stops three device observers together as one MtpObserver: ADB settings, development
 * mode and Wi-Fi. Starting sets up the ADB observer's own fields directly. It registers a content
 * observer on the adb_enabled global setting and a background Rx chain over the observer's change
 * relay, then starts the other two observers. Stopping undoes each step. Both methods lock on the
 * ADB observer, and its isRegistered flag keeps repeated starts from registering twice.
 */
package app.mtp.observer

import android.content.Context
import android.provider.Settings
import domain.rx.subscribeIgnoring
import pl.solberia.mimetec.app.contentobserver.AdbObserver
import pl.solberia.mimetec.app.contentobserver.AdbSyncMapper
import pl.solberia.mimetec.app.contentobserver.ContentChangeObserver
import pl.solberia.mimetec.app.contentobserver.DevelopmentModeObserver
import pl.solberia.mimetec.app.contentobserver.WifiNetworkMonitor
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import pl.solberia.mimetec.domain.mtp.MtpObserver

class MtpObserverRegistrar(
    private val context: Context,
    private val adbObserver: AdbObserver,
    private val developmentModeObserver: DevelopmentModeObserver,
    private val wifiObserver: WifiNetworkMonitor
) : MtpObserver {

    override fun startObserving() {
        val looper = context.mainLooper
        synchronized(adbObserver) {
            // ADB settings are not observed on AFW BYOD registrations
            if (!adbObserver.isRegistered &&
                adbObserver.regTypeProvider.repo.getRegistrationType() != RegType.AFW_BYOD
            ) {
                adbObserver.contentObserver = ContentChangeObserver(looper, adbObserver.listener)
                adbObserver.contentResolver.registerContentObserver(
                    Settings.Global.getUriFor("adb_enabled"),
                    false,
                    adbObserver.contentObserver!!
                )
                // retry resubscribes after any error, so one failed sync does not end the chain.
                adbObserver.subscription = adbObserver.changeRelay
                    .concatMapCompletable(AdbSyncMapper(adbObserver))
                    .subscribeOn(adbObserver.scheduler.background())
                    .retry()
                    .subscribeIgnoring()
                adbObserver.listener.notifyChanged()
                adbObserver.isRegistered = true
            }
        }
        developmentModeObserver.register(context.mainLooper)
        wifiObserver.start()
    }

    override fun stopObserving() {
        synchronized(adbObserver) {
            // The unregister call is guarded so that if it fails, the subscription is still
            // disposed and the flag is still reset.
            runCatching {
                adbObserver.contentObserver?.let { adbObserver.contentResolver.unregisterContentObserver(it) }
            }
            adbObserver.subscription?.takeUnless { it.isDisposed }?.dispose()
            // Clearing the flag lets a later startObserving register everything again.
            adbObserver.isRegistered = false
        }
        developmentModeObserver.unregister()
        wifiObserver.stop()
    }
}
