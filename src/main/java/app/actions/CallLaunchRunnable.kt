/*
 * Dispatches by runnableId to one of three actions, reading parameter1 as the receiver and
 * parameter2 as the argument: it dials a number directly, saves an array of tasks, or shows a
 * recovery error on the splash screen. If the pair does not match the branch, the casts throw
 * ClassCastException.
 */
package app.actions

import android.content.Intent
import android.net.Uri
import android.view.View
import app.profile.serial.ShowErrorRunnable
import app.events2.RecoveryFailedEvent
import app.sync3.TaskSyncManager
import app.task.Task
import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.mvp.splash.SplashActivity

class CallLaunchRunnable(
    private val runnableId: Int,
    private val parameter1: Any,
    private val parameter2: Any?
) : Action {

    override fun run() {
        when (runnableId) {
            0 -> with(parameter1 as DeviceActionsImpl) {
                val phoneNumber = parameter2 as String
                context.startActivity(
                    Intent(Intent.ACTION_CALL).apply {
                        // The number goes into the tel: URI without encoding, and ACTION_CALL
                        // places the call at once instead of opening the dialer.
                        data = Uri.parse("tel:$phoneNumber")
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                )
            }
            1 -> with(parameter1 as TaskSyncManager) {
                val task = parameter2 as Array<Task>
                // The array is spread so all tasks are stored in one transaction.
                repo.commandRepo.saveRecords(*task)
            }
            else -> with(parameter1 as SplashActivity) {
                val splashSate = parameter2 as RecoveryFailedEvent
                // The error display is posted to the UI thread, while the error group becomes
                // visible at once on the calling thread.
                runOnUiThread(ShowErrorRunnable(this, splashSate.error))
                binding.errorGroup.visibility = View.VISIBLE
            }
        }
    }
}
