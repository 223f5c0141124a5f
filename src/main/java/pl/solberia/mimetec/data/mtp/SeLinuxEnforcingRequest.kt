/*
 * Sends an SELinux enforcing record through TasksApi.sendSeLinuxEnforcingStatus and returns that
 * call's Completable.
 */
package pl.solberia.mimetec.data.mtp

import app.mtp.dto.SeLinuxEnforcingMtpDto
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.core.shared.common.data.model.mtp.Status
import pl.solberia.mimetec.data.http.api.TasksApi
import pl.solberia.mimetec.data.mtp.response.GsonSeLinuxEnforcingData

class SeLinuxEnforcingRequest<T, R>(val data: SeLinuxEnforcingMtpDto) : Function<TasksApi, io.reactivex.rxjava3.core.Completable> {

    override fun apply(t: TasksApi): io.reactivex.rxjava3.core.Completable {
        // The flag is true only for Status.SAFE, and every other status is reported as false; the
        // time passes through unchanged.
        return t.sendSeLinuxEnforcingStatus(GsonSeLinuxEnforcingData(data.time, data.status == Status.SAFE))
    }
}
