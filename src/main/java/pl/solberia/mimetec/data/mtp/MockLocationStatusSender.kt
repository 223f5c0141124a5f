package pl.solberia.mimetec.data.mtp

import app.mtp.dto.MockLocationMtpDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.core.shared.common.data.model.mtp.Status
import pl.solberia.mimetec.data.http.api.TasksApi
import pl.solberia.mimetec.data.mtp.response.GsonMockLocationData

class MockLocationStatusSender(val data: MockLocationMtpDto) : Function<TasksApi, Completable> {

    override fun apply(t: TasksApi): Completable {
        // Only Status.SAFE is sent as safe.
        return t.sendMockLocationStatus(GsonMockLocationData(data.time, data.status == Status.SAFE))
    }
}
