package datausage

import geofencing.rx.CompletableFactory
import io.reactivex.rxjava3.internal.fuseable.FuseToFlowable as c_2
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromPublisher as g_2
import io.reactivex.rxjava3.internal.operators.completable.CompletableToFlowable as o_2
import io.reactivex.rxjava3.internal.operators.flowable.FlowableRetryWhen
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import logout.RegistrationGateway
import pl.solberia.mimetec.data.http.api.UploadApi
import domain.rx.RetryConfig
import storage.UsageResultDto

class DataUsageReportSender(val httpApi: RegistrationGateway) :
    CompletableFactory {

    override fun createCompletable(result: UsageResultDto): g_2<Any> {
        val single = httpApi.clearByType(UploadApi::class.java)
        val completable = SingleFlatMapCompletable(single, DataUsageUploadFunction(result))
        // At most 6 retries, 10_000L ms apart.
        val retryConfig = RetryConfig(maxRetries = 6, delayMillis = 10_000L)
        // Retrying goes through a Flowable view of the completable, which is turned back into a completable
        val flowable: io.reactivex.rxjava3.core.Flowable<Any> = if ((completable as Any) is c_2<*>) {
            @Suppress("UNCHECKED_CAST")
            (completable as c_2<Any>).fuseToFlowable()
        } else {
            o_2(completable)
        }
        return g_2(FlowableRetryWhen(flowable, retryConfig))
    }
}
