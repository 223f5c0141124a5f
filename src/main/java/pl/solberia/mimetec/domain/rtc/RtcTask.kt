package pl.solberia.mimetec.domain.rtc

import android.os.PersistableBundle
import androidx.work.multiprocess.RtcPayload
import app.task.Task
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import mimetec.enroll.EnrollEnforceTask
import mimetec.enroll.ProcessTaskFunction
import presenter.MainPresenter

/**
 * Kind selects the step, and the arguments must have the types that kind expects, or the casts
 * throw ClassCastException.
 * Kind 0 (a remote-control session's "remote.motion" result): the payload goes to ExecuteMotion.
 * Any other kind (the admin receiver's automatic provisioning, below Oreo): the enroll enforce task
 * built from the admin extras bundle, which may be null, goes through the presenter's
 * EnrollController: ProcessTaskFunction queues it and records it.
 */
class RtcTask(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : io.reactivex.rxjava3.functions.Action {

    override fun run() {
        when (kind) {
            0 -> {
                val payload = first as RtcPayload?
                val executeMotion = second as ExecuteMotion
                executeMotion(payload)
            }
            else -> {
                val presenter = first as MainPresenter
                val bundle = second as PersistableBundle?
                val controller = presenter.featureProvider.get()
                Single.fromCallable(EnrollEnforceTask(controller, bundle))
                    .flatMapCompletable(ProcessTaskFunction<Task, Completable>(controller))
                    .subscribeOn(controller.scheduler.io())
                    .subscribe()
            }
        }
    }
}
