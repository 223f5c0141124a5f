/*
 * An RxJava Action that, when run, chooses one of three calls by an integer code and casts the
 * untyped payload to the receiver that call needs.
 */
package runnables

import io.reactivex.rxjava3.functions.Action
import app.enrollment.EnrollmentUseCase
import app.events2.ResetEvent
import pl.solberia.mimetec.app.ui.afw.disablemdm.MdmDisableSupportActivity
import pl.solberia.mimetec.domain.cmd.enroll.EnrollAntiFraud
import app.management.ApplicationManager

// Runs the action selected by [kind] on [data]
class DispatchRunnable(val kind: Int, val data: Any?) : Action {

    override fun run() {
        // Kind 1 schedules a sync, 0 reloads applications, any other value posts ResetEvent; data
        // must be of the matching type, or the cast throws.
        when (kind) {
            1 -> (data as EnrollAntiFraud).viewApi.scheduleSync()
            0 -> (data as MdmDisableSupportActivity).applications.reloadApplications()
            else -> (data as EnrollmentUseCase).eventBus.post(ResetEvent)
        }
    }
}
