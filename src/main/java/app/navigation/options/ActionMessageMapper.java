/*
 * RxJava mapping function that passes an alarm event's message id to handleAlarm on the
 * presenter's lazily fetched AlarmClock and returns that call's result.
 */
package app.navigation.options;

import io.reactivex.rxjava3.functions.Function;
import pl.solberia.mimetec.domain.cmd.messages.AlarmPlayingEventBus;

public final class ActionMessageMapper implements Function {
    public final MainPresenter presenter;

    public ActionMessageMapper(MainPresenter mainPresenter) {
        this.presenter = mainPresenter;
    }

    @Override
    public final Object apply(Object obj) {
        // The input must be an AlarmPlayingEventBus.PlayingEvent; any other type throws
        // ClassCastException.
        return this.presenter.clockProvider.get().handleAlarm(((AlarmPlayingEventBus.PlayingEvent) obj).messageId);
    }
}
