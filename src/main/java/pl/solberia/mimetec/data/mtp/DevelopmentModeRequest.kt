/*
 * Turns a development-mode record into a sendDevelopmentModeState call on the given TasksApi and
 * returns that call's Completable.
 */
package pl.solberia.mimetec.data.mtp

import app.mtp.dto.DevelopmentModeMtpDto
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.core.shared.common.data.model.mtp.Status
import pl.solberia.mimetec.data.http.api.TasksApi
import pl.solberia.mimetec.data.mtp.response.GsonDevelopmentModeData

class DevelopmentModeRequest<T, R>(val data: DevelopmentModeMtpDto) : Function<TasksApi, io.reactivex.rxjava3.core.Completable> {

    override fun apply(t: TasksApi): io.reactivex.rxjava3.core.Completable {
        // The flag sent is true only when the record's status is Status.SAFE, and false for every
        // other status.
        return t.sendDevelopmentModeState(
                GsonDevelopmentModeData(data.time, data.status == Status.SAFE))
    }
}
