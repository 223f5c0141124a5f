/*
 * Holds a PublishRelay that tells current subscribers which message's alarm started or stopped
 * playing.
 */
package pl.solberia.mimetec.domain.cmd.messages

class AlarmPlayingEventBus {

    val relay: com.jakewharton.rxrelay3.PublishRelay<PlayingEvent> = com.jakewharton.rxrelay3.PublishRelay.create()

    class PlayingEvent(@JvmField val messageId: Int, @JvmField val playing: Boolean)

}
