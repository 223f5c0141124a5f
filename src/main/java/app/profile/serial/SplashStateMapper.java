/*
 * Maps a relay event to the completable that reacts to it on the splash screen.
 */
package app.profile.serial;

import app.actions.CallLaunchRunnable;
import app.events2.EventRelay;
import app.events2.RecoveryFailedEvent;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;
import app.actions.ActionRunnable;
import pl.solberia.mimetec.mvp.splash.SplashActivity;

public final class SplashStateMapper implements io.reactivex.rxjava3.functions.Function<EventRelay.Event, io.reactivex.rxjava3.core.CompletableSource> {
    public final SplashActivity activity;

    public SplashStateMapper(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final io.reactivex.rxjava3.core.CompletableSource apply(EventRelay.Event obj) {
        EventRelay.Event event = obj;
        SplashActivity splashActivity = activity;
        CompletableFromAction completable;
        // A RecoveryFailedEvent runs a CallLaunchRunnable built with the activity and that event.
        // Any other event, null included, runs an ActionRunnable built with the activity and its
        // presenter, and the presenter is read now, at mapping time.
        if (event instanceof RecoveryFailedEvent) {
            CallLaunchRunnable launch = new CallLaunchRunnable(2, splashActivity, event);
            completable = new CompletableFromAction(launch);
        } else {
            ActionRunnable action = new ActionRunnable(2, splashActivity.presenter, splashActivity);
            completable = new CompletableFromAction(action);
        }
        return completable;
    }
}
