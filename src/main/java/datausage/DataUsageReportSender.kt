package datausage

import geofencing.rx.CompletableFactory
import io.reactivex.rxjava3.internal.fuseable.FuseToFlowable
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromPublisher
import io.reactivex.rxjava3.internal.operators.completable.CompletableToFlowable
import io.reactivex.rxjava3.internal.operators.flowable.FlowableRetryWhen
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import logout.RegistrationGateway
import pl.solberia.mimetec.data.http.api.UploadApi
import domain.rx.RetryConfig
import storage.UsageResultDto

class DataUsageReportSender(val httpApi: RegistrationGateway) :
    CompletableFactory {

    override fun createCompletable(result: UsageResultDto): CompletableFromPublisher<Any> {
        val single = httpApi.clearByType(UploadApi::class.java)
        val completable = SingleFlatMapCompletable(single, DataUsageUploadFunction(result))
        // At most 6 retries, 10_000L ms apart.
        val retryConfig = RetryConfig(maxRetries = 6, delayMillis = 10_000L)
        // Retrying goes through a Flowable view of the completable, which is turned back into a completable
        val flowable: io.reactivex.rxjava3.core.Flowable<Any> = if ((completable as Any) is FuseToFlowable<*>) {
            @Suppress("UNCHECKED_CAST")
            (completable as FuseToFlowable<Any>).fuseToFlowable()
        } else {
            CompletableToFlowable(completable)
        }
        return CompletableFromPublisher(FlowableRetryWhen(flowable, retryConfig))
    }
}
