/*
 * Action that ScreenEventReceiver runs on a new thread after a screen-off broadcast. It publishes
 * SCREEN_OFF and the ABSENT presence state. It then adjusts two root-check factors on the shared
 * RootCheckScheduler and asks for the next check after each change.
 */
package app.events3;

import app.root.RootCheckScheduler;
import app.root.RootEnabledChecker;
import app.root.RootFactor;

import domain.rx.RxCompletableKt;

import pl.solberia.mimetec.domain.eventbus.PublishEventBus;
import pl.solberia.mimetec.domain.system.UserPresentEventBus;

public final class ScreenStateRunnable implements io.reactivex.rxjava3.functions.Action {

    public final ScreenStateDependencies deps;

    public ScreenStateRunnable(ScreenStateDependencies deps) {
        this.deps = deps;
    }

    @Override
    public final void run() {
        ScreenStateDependencies deps = this.deps;
        PublishEventBus publishEventBus = deps.publishBus;
        PublishEventBus.Event event = PublishEventBus.Event.SCREEN_OFF;
        publishEventBus.publish(event);

        UserPresentEventBus userPresentEventBus = deps.presentBus;
        UserPresentEventBus.State state = UserPresentEventBus.State.ABSENT;
        userPresentEventBus.publishState(state);

        RootCheckScheduler rootCheckScheduler = deps.scheduler;
        RootFactor rootFactor = rootCheckScheduler.screenFactor;
        boolean enabled = rootFactor.enabled;
        // The screen factor is only ever cleared here, and a check is scheduled only when it
        // actually flips from true to false.
        if (enabled) {
            rootFactor.enabled = false;
            RxCompletableKt.subscribeIgnoring(rootCheckScheduler.nextCheck());
        }

        RootEnabledChecker rootEnabledChecker = deps.rootChecker;
        boolean rootEnabled = rootEnabledChecker.isRootEnabled();
        RootFactor rootFactor3 = rootCheckScheduler.adbFactor;
        boolean enabled2 = rootFactor3.enabled;
        // Keeps the adb factor equal to the current root-enabled result. For example, a false
        // factor with isRootEnabled returning true sets the factor to true and schedules a check,
        // while equal values do nothing. One run can therefore schedule zero, one or two checks.
        if (enabled2 != rootEnabled) {
            rootFactor3.enabled = rootEnabled;
            RxCompletableKt.subscribeIgnoring(rootCheckScheduler.nextCheck());
        }
    }
}
