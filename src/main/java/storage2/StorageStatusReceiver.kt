/*
 * Broadcast receiver that logs each action, maps it to a storage status and sends that status on
 * the storage-status thread group once firstActivated() on the activation source emits. Intents
 * without an action are skipped entirely.
 */
package storage2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.command3.StringEventListener
import domain.rx.runOnGroup
import domain.rx.subscribeIgnoring
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatMapCompletable
import pl.solberia.mimetec.core.shared.common.tool.rx.scheduler.ThreadManager
import pl.solberia.mimetec.domain.storage.StorageStatus

class StorageStatusReceiver(
        val controller: StorageStatusController,
        val broadcastLogger: StringEventListener)
    : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            intent.action?.let { action ->
                broadcastLogger.onTextEvent(action)

                // Any action other than ACTION_DEVICE_STORAGE_LOW, for example
                // ACTION_DEVICE_STORAGE_OK, is reported as OK.
                val storageStatus = if (action == Intent.ACTION_DEVICE_STORAGE_LOW) {
                    StorageStatus.LOW
                } else {
                    StorageStatus.OK
                }

                // If firstActivated completes empty, MaybeFlatMapCompletable completes without
                // calling the send function, so nothing is sent.
                MaybeFlatMapCompletable(
                        controller.observeActivated.firstActivated(),
                        SendStorageStatusFunction(controller, storageStatus))
                        .runOnGroup(ThreadManager.ThreadGroup.STORAGE_STATUS, controller.scheduler)
                        .subscribeIgnoring()
            }
        }
    }
