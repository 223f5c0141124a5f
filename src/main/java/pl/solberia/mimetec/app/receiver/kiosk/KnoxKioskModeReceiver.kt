/*
 * Turns Samsung Knox kiosk-mode result broadcasts into a KioskEnableStatus and routes that status
 * to the event bus. An enable result becomes a status from its integer result code. A disable
 * result becomes DISABLE, and any other action becomes UNKNOWN. DISABLE is published as a
 * kiosk-disable event, and every other status is pushed to the status relay.
 */
package pl.solberia.mimetec.app.receiver.kiosk

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import dagger.android.AndroidInjection

import javax.inject.Inject

import event.bus.EventBusHolder
import app.command3.StringEventListener as CommandReceiverLogger

import pl.solberia.mimetec.device.knox.KnoxKioskModeStatusMapper as KnoxKioskStatusMapper
import pl.solberia.mimetec.domain.eventbus.PublishEventBus
import pl.solberia.mimetec.domain.kiosk.KioskEnableStatus

class KnoxKioskModeReceiver : BroadcastReceiver() {

    @Inject
    lateinit var controller: EventBusHolder

    @Inject
    lateinit var statusMapper: KnoxKioskStatusMapper

    @Inject
    lateinit var broadcastLogger: CommandReceiverLogger

    override fun onReceive(context: Context?, intent: Intent?) {
        // Context is nullable here, so injection runs before the intent null check.
        AndroidInjection.inject(this, context)

        // The action is logged before the intent null check, so a null intent is not logged and
        // then returns.
        intent?.action?.let(broadcastLogger::onTextEvent)

        intent ?: return

        val action = intent.action

        // Maps the Knox kiosk result broadcast to a kiosk status.
        val result = with(statusMapper) {
            when (action) {
                "com.samsung.android.knox.intent.action.ENABLE_KIOSK_MODE_RESULT" -> {
                    // A missing result extra reads as 0 and maps to ENABLE_ERROR_NONE. An unlisted
                    // code such as -2 falls to UNKNOWN.
                    val kioskResult =
                            intent.getIntExtra("com.samsung.android.knox.intent.extra.KIOSK_RESULT", 0)

                    when (kioskResult) {
                        0 -> KioskEnableStatus.ENABLE_ERROR_NONE
                        -1 ->
                            KioskEnableStatus.ENABLE_ERROR_KIOSK_ALREADY_ENABLED
                        -3 ->
                            KioskEnableStatus.ENABLE_ERROR_PACKAGE_NOT_FOUND
                        -4 -> KioskEnableStatus.ENABLE_ERROR_BUSY
                        else -> KioskEnableStatus.UNKNOWN
                    }
                }
                "com.samsung.android.knox.intent.action.DISABLE_KIOSK_MODE_RESULT" -> {
                    KioskEnableStatus.DISABLE
                }
                else -> KioskEnableStatus.UNKNOWN
            }
        }

        // UNKNOWN goes to the status relay as well, so listeners also hear about broadcasts that
        // could not be mapped.
        when (result) {
            KioskEnableStatus.ENABLE_ERROR_NONE,
            KioskEnableStatus.ENABLE_ERROR_KIOSK_ALREADY_ENABLED,
            KioskEnableStatus.ENABLE_ERROR_PACKAGE_NOT_FOUND,
            KioskEnableStatus.ENABLE_ERROR_BUSY,
            KioskEnableStatus.UNKNOWN
            -> controller.eventBus.statusRelay.accept(result)
            KioskEnableStatus.DISABLE ->
                controller.publishEventBus.publish(PublishEventBus.Event.KIOSK_MODE_DISABLE)
            else -> {
                // no-op
            }
        }
    }
}
