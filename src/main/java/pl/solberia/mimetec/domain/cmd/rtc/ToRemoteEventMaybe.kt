/*
 * Wraps each remote reply in a Maybe that runs RemoteEventCallable, using the offer data's license
 * as the session id; a null result gives an empty Maybe.
 */
package pl.solberia.mimetec.domain.cmd.rtc

import rtc.dto.RtcResultDto
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.functions.Function
import domain.task.result.TaskResult as CommandResult

internal class ToRemoteEventMaybe(
    private val offer: RtcSessionOffer,
    private val payload: RtcSessionOfferData,
) : Function<RtcResultDto, Maybe<CommandResult>> {
    override fun apply(res: RtcResultDto): Maybe<CommandResult> {
        val sessionId = payload.elmLicense

        return Maybe.fromCallable(RemoteEventCallable(sessionId, res, offer))
    }
}
