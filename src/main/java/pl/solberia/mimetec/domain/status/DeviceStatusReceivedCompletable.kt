package pl.solberia.mimetec.domain.status

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import kme.KmeConfigCallable
import kme.KmePayloadMapper
import kme.KmeTransmitMapper
import pl.solberia.mimetec.domain.deactivate.DeactivationCleanup

class DeviceStatusReceivedCompletable(
    private val statusReceived: DeviceStatusReceived
) : () -> Completable {
    override fun invoke(): Completable {
        val sender = statusReceived.kmeEnrolledSender
        val configSource = sender.configSource
        // Errors of either step are swallowed so the status flow always completes
        return Completable.concatArray(
            Single.fromCallable(KmeConfigCallable(configSource))
                .flatMap(KmePayloadMapper(configSource))
                .flatMapCompletable(KmeTransmitMapper(sender)),
            Completable.fromAction(DeactivationCleanup(1, statusReceived))
        )
            .onErrorComplete()
    }
}
