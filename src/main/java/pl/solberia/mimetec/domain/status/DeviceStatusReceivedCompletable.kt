/*
 * Builds the completable that runs after a status is received. KmeConfigCallable, KmePayloadMapper
 * and KmeTransmitMapper run in sequence through the sender from statusReceived.
 * DeactivationCleanup runs next. The first step swallows its own errors, so the cleanup still runs
 * when it fails.
 */
package pl.solberia.mimetec.domain.status

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import kme.KmeConfigCallable
import kme.KmePayloadMapper
import kme.KmeTransmitMapper
import pl.solberia.mimetec.domain.deactivate.DeactivationCleanup

class DeviceStatusReceivedCompletable(
    private val statusReceived: DeviceStatusReceived
) : () -> Completable {
    override fun invoke(): Completable {
        val sender = statusReceived.sendKmeEnrolled
        val configSource = sender.fetchKMEConfig
        // Errors of either step are swallowed so the status flow always completes
        return Completable.concatArray(
            Single.fromCallable(KmeConfigCallable(configSource))
                .flatMap(KmePayloadMapper<Any, Any>(configSource) as Function<Any, SingleSource<Any>>)
                .flatMapCompletable(KmeTransmitMapper<Any, Any>(sender) as Function<Any, CompletableSource>)
                .onErrorComplete(),
            Completable.fromAction(DeactivationCleanup(1, statusReceived))
        )
            .onErrorComplete()
    }
}
