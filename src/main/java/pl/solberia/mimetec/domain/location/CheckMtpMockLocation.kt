/*
 * Compares a location status with the current one and hands it to SetStatusFunction when they
 * differ; the fields reach the helpers through this instance.
 */
package pl.solberia.mimetec.domain.location

import app.devicecontrol.PasswordNotifier
import app.task.component.TaskComponent
import app.fenbenia.ReactionDispatcher
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatMapCompletable
import pl.solberia.mimetec.core.shared.common.data.model.mtp.Status
import pl.solberia.mimetec.domain.mtp.MtpSender

class CheckMtpMockLocation(
    val databasePort: TaskComponent,
    val sender: MtpSender,
    val executor: ReactionDispatcher,
    val notificationApi: PasswordNotifier
) {

    /**
     * Nothing runs until subscription. If the current status equals the given one, filter leaves
     * the Maybe empty and the result completes without calling SetStatusFunction.
     */
    fun check(status: Status): MaybeFlatMapCompletable<*> = MaybeFlatMapCompletable(
        Single.fromCallable(CurrentLocationCallable(this)).cast(Status::class.java)
            .filter(StatusNotEqualPredicate(status)),
        SetStatusFunction(this, status)
    )

}
