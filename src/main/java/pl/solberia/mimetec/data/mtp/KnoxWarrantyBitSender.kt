package pl.solberia.mimetec.data.mtp

import app.mtp.dto.KnoxWarrantyBitMtpDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.core.shared.common.data.model.mtp.Status
import pl.solberia.mimetec.data.http.api.TasksApi
import pl.solberia.mimetec.data.mtp.response.GsonKnoxWarrantyBitData

class KnoxWarrantyBitSender(val data: KnoxWarrantyBitMtpDto) : Function<TasksApi, Completable> {

    override fun apply(t: TasksApi): Completable {
        // Only Status.SAFE is sent as safe.
        return t.sendKnoxWarrantyBitStatus(GsonKnoxWarrantyBitData(data.time, data.status == Status.SAFE))
    }
}
