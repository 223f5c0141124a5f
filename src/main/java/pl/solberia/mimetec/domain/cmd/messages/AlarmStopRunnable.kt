/*
 * Mirrors AlarmStartRunnable: calls onStop on the command's alarmMessagePlayer, then publishes
 * PlayingEvent(messageId, false) on alarmPlayingEventBus.
 */
package pl.solberia.mimetec.domain.cmd.messages

import io.reactivex.rxjava3.functions.Action

class AlarmStopRunnable(
    private val owner: MessageCommand,
    private val messageId: Int
) : Action {

    override fun run() {
        owner.alarmMessagePlayer.onStop()
        owner.alarmPlayingEventBus.relay.accept(AlarmPlayingEventBus.PlayingEvent(messageId, false))
    }

}
