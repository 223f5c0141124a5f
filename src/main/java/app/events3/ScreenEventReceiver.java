/*
 * Android broadcast receiver that works in one of two modes chosen by kind. Kind 0 listens for
 * screen-off, screen-on and user-present broadcasts and reacts through a ScreenStateDependencies
 * target. Any other kind listens for time-zone changes and drives a TimeZoneTask target.
 * ScreenEventReceiverFactory builds both modes and pairs each kind with the matching target type,
 * because onReceive casts target without checking it. Screen-off, user-present and all time-zone
 * work start with subscribeOn on the new-thread scheduler, so onReceive returns without waiting;
 * screen-on is published directly on the calling thread.
 */
package app.events3;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.command3.StringEventListener;
import app.security.StatusCallable;
import resolver.ContextHolder;
import app.timezone.TimeZoneTask;

import device.receivers.FilteredReceiver;

import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;

import pl.solberia.mimetec.domain.cmd.geofencing.del.GeofencingProfileDelResultMapper;
import pl.solberia.mimetec.domain.eventbus.PublishEventBus;

public final class ScreenEventReceiver extends FilteredReceiver {

    /**
     * Selects the mode in both getIntentFilter and onReceive: 0 is the screen mode, and every
     * other value is the time-zone mode.
     */
    public final int kind;

    /**
     * Holds a ScreenStateDependencies for kind 0 and a TimeZoneTask for other kinds; a mismatch
     * fails with ClassCastException on the first broadcast.
     */
    public final Object target;

    public ScreenEventReceiver(Object target, StringEventListener listener, int kind) {
        super(listener);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final IntentFilter getIntentFilter() {
        switch (kind) {
            case 0: {
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.intent.action.USER_PRESENT");
                intentFilter.addAction("android.intent.action.SCREEN_OFF");
                intentFilter.addAction("android.intent.action.SCREEN_ON");
                return intentFilter;
            }
            default: {
                return new IntentFilter("android.intent.action.TIMEZONE_CHANGED");
            }
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Every subscription below uses these two handlers: completion does nothing, and errors go
        // to RxJava's missing-error-handler consumer, which reports them through
        // RxJavaPlugins.onError.
        final io.reactivex.rxjava3.functions.Consumer<Throwable> defaultEmpty = Functions.ON_ERROR_MISSING;
        final io.reactivex.rxjava3.functions.Action functionEmpty = Functions.EMPTY_ACTION;

        // Starts at 1 so SCREEN_ON needs no assignment in the switch; SCREEN_OFF sets 0,
        // USER_PRESENT sets 2, and any other action sets -1, which reaches the no-op default
        // below.
        int i = 1;

        switch (kind) {
            case 0: {
                // In screen mode a broadcast with no action does nothing at all.
                if (intent.getAction() != null) {
                    String action = intent.getAction();
                    switch (action) {
                        case "android.intent.action.SCREEN_OFF":
                            i = 0;
                            break;
                        case "android.intent.action.SCREEN_ON":
                            break;
                        case "android.intent.action.USER_PRESENT":
                            i = 2;
                            break;
                        default:
                            i = -1;
                            break;
                    }

                    switch (i) {
                        case 0: {
                            final ScreenStateDependencies dependencies = (ScreenStateDependencies) target;

                            // On screen off, ScreenStateRunnable runs on a new thread with the
                            // same dependencies.
                            final ScreenStateRunnable screenStateRunnable = new ScreenStateRunnable(dependencies);
                            new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(screenStateRunnable)
                                    .subscribeOn(dependencies.schedulers.newThreadScheduler())
                                    .subscribe(new CallbackCompletableObserver(defaultEmpty, functionEmpty));
                            break;
                        }
                        // Screen on is published synchronously on the receiver's thread, with no
                        // scheduler hop.
                        case 1: {
                            ScreenStateDependencies dependencies2 = (ScreenStateDependencies) target;
                            PublishEventBus publishEventBus = dependencies2.publishBus;
                            PublishEventBus.Event event = PublishEventBus.Event.SCREEN_ON;
                            publishEventBus.publish(event);
                            break;
                        }
                        case 2: {
                            final ScreenStateDependencies screenStateDependencies = (ScreenStateDependencies) target;
                            // On user present, DispatchRunnable runs against the same dependencies
                            // on a new thread, with 0 as its first argument.
                            final DispatchRunnable dispatchRunnable = new DispatchRunnable(0, screenStateDependencies);

                            new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(dispatchRunnable)
                                    .subscribeOn(screenStateDependencies.schedulers.newThreadScheduler())
                                    .subscribe(new CallbackCompletableObserver(defaultEmpty, functionEmpty));
                            break;
                        }
                        default:
                            break;
                    }
                }
                break;
            }
            default: {
                final TimeZoneTask timeZoneTask = (TimeZoneTask) target;
                // Unlike screen mode, a null action here only skips the listener; the time-zone
                // work below still runs.
                if (intent.getAction() != null) getListener().onTextEvent(intent.getAction());

                final ContextHolder conditionChecker = timeZoneTask.conditionChecker;

                // Nothing runs until the subscribe below. Then StatusCallable with 1 and the
                // condition checker produces a value, GeofencingProfileDelResultMapper with 1 and
                // the task turns it into a completable, and the whole chain runs on a new thread.
                final StatusCallable successSingle = new StatusCallable(1, conditionChecker);
                final SingleFromCallable single = new SingleFromCallable<>(successSingle);
                final GeofencingProfileDelResultMapper geofencingProfileDelResultMapper = new GeofencingProfileDelResultMapper(1, timeZoneTask);

                final SingleFlatMapCompletable singleFlatMapCompletable = new SingleFlatMapCompletable<>(single, geofencingProfileDelResultMapper);
                singleFlatMapCompletable.subscribeOn(timeZoneTask.schedulers.newThreadScheduler())
                        .subscribe(new CallbackCompletableObserver(defaultEmpty, functionEmpty));

                break;
            }
        }
    }
}
