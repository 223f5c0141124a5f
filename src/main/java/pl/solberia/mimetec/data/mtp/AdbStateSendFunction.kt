/*
 * Turns an ADB status record into one upload call on a TasksApi, so it can be used as an RxJava
 * Function in a reactive chain.
 */
package pl.solberia.mimetec.data.mtp

import app.mtp.dto.AdbMtpDto
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.core.shared.common.data.model.mtp.Status
import pl.solberia.mimetec.data.http.api.TasksApi
import pl.solberia.mimetec.data.mtp.response.GsonAdbData

class AdbStateSendFunction<T, R>(@JvmField val adbInfo: AdbMtpDto) : Function<TasksApi, io.reactivex.rxjava3.core.Completable> {

    /**
     * Builds GsonAdbData from the record's time and a Boolean that is true only when the status
     * equals Status.SAFE, so any other status sends false; the Completable from sendAdbState goes
     * back to the caller unchanged.
     */
    override fun apply(api: TasksApi): io.reactivex.rxjava3.core.Completable =
            api.sendAdbState(
                    GsonAdbData(
                            adbInfo.time,
                            adbInfo.status == Status.SAFE
                    )
            )
}
