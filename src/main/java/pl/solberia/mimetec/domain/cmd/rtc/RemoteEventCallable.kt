package pl.solberia.mimetec.domain.cmd.rtc

import rtc.dto.RtcResultDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.Callable
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Status
import pl.solberia.mimetec.domain.rtc.FalseStopMapper
import pl.solberia.mimetec.domain.rtc.RtcManagerCallable
import pl.solberia.mimetec.domain.rtc.RtcTask
import result.CommandResult
import domain.rx.andThenCompletable
import domain.rx.subscribeIgnoring

/**
 * Dispatches one remote result by taskName. A null return makes Maybe.fromCallable complete empty,
 * so only a failed offer or a session close yields a CommandResult.
 */
internal class RemoteEventCallable(
    private val sessionId: String,
    private val data: RtcResultDto,
    private val offer: RtcSessionOffer,
) : Callable<CommandResult?> {
    override fun call(): CommandResult? {
        val result = data.result
        when (result.taskName) {
            "remote.session.offer" -> {
                when (result.status) {
                    Status.SUCCESS -> {
                        // Activation comes first. The registration is then subscribed without
                        // being awaited, and the call returns null.
                        offer.activate(sessionId)
                        offer.sender.registerCompletable(result).subscribeIgnoring()
                    }
                    Status.FAILED -> {
                        // Registers the failure, then stops the manager, and returns the failed
                        // result to end the offer.
                        offer.sender.registerSingle(result)
                            .andThenCompletable {
                                Single.fromCallable(RtcManagerCallable(offer.helper))
                                    .flatMapCompletable(FalseStopMapper(offer.helper))
                            }
                            .subscribeIgnoring()
                        return result
                    }
                    else -> return null
                }
            }
            "remote.candidate" -> {
                offer.sender
                    .registerCompletable(result)
                    .subscribeIgnoring()
            }
            "remote.motion" -> {
                // Motions go to RtcTask kind 0 with the offer's executeMotion. Unknown task names
                // fall through to null.
                Completable.fromAction(RtcTask(0, data.motions, offer.executeMotion))
                    .subscribeIgnoring()
            }
            "remote.session.close" -> return result
        }
        return null
    }
}
