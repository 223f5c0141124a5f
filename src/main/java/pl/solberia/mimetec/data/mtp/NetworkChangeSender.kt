package pl.solberia.mimetec.data.mtp

import app.mtp.dto.NetworkChangeMtpDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.data.http.api.TasksApi
import pl.solberia.mimetec.data.mtp.response.GsonNetworkChangeData

class NetworkChangeSender(val data: NetworkChangeMtpDto) : Function<TasksApi, Completable> {

    override fun apply(t: TasksApi): Completable {
        // The network counts as safe while neither DNS, proxy nor gateway changed.
        return t.sendNetworkChangeStatus(GsonNetworkChangeData(data.time, !(data.dnsChanged || data.proxyChanged || data.gatewayChanged)))
    }
}
