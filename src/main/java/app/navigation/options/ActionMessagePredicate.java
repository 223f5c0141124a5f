/*
 * RxJava filter that passes an alarm event only while its playing flag is true; the input must be
 * a PlayingEvent.
 */
package app.navigation.options;

import io.reactivex.rxjava3.functions.Predicate;
import pl.solberia.mimetec.domain.cmd.messages.AlarmPlayingEventBus;

public final class ActionMessagePredicate implements Predicate {
    @Override
    public final boolean test(Object obj) {
        return ((AlarmPlayingEventBus.PlayingEvent) obj).playing;
    }
}
