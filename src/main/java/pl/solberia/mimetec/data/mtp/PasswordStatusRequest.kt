/*
 * Builds a GsonPasswordStatusData from the record's time and isSet flag and sends it through
 * TasksApi.sendPasswordStatus.
 */
package pl.solberia.mimetec.data.mtp

import app.mtp.dto.PasswordMtpDto
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.data.http.api.TasksApi
import pl.solberia.mimetec.data.password.GsonPasswordStatusData

class PasswordStatusRequest<T, R>(val data: PasswordMtpDto) : Function<TasksApi, io.reactivex.rxjava3.core.Completable> {

    override fun apply(t: TasksApi): io.reactivex.rxjava3.core.Completable {
        // The Completable from the API is returned as is; nothing here subscribes to it.
        return t.sendPasswordStatus(
                GsonPasswordStatusData(data.time, data.isSet)
        )
    }
}
