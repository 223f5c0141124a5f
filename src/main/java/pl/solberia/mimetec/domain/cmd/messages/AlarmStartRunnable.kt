/*
 * Calls onStart on the command's alarmMessagePlayer, then publishes PlayingEvent(messageId, true),
 * so subscribers hear of the start after the player call.
 */
package pl.solberia.mimetec.domain.cmd.messages

import io.reactivex.rxjava3.functions.Action

class AlarmStartRunnable(
    private val owner: MessageCommand,
    private val messageId: Int
) : Action {

    override fun run() {
        owner.alarmMessagePlayer.onStart()
        owner.alarmPlayingEventBus.relay.accept(AlarmPlayingEventBus.PlayingEvent(messageId, true))
    }

}
