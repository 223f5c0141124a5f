/*
 * Bundle of the seven collaborators the screen-event path needs. ScreenStateDependenciesFactory
 * builds it, and ScreenEventReceiver and ScreenStateRunnable read its public final fields
 * directly. Every field is set once in the constructor and never reassigned. The password context
 * is held lazily, so it is produced only when something calls get on that wrapper.
 */
package app.events3;

import app.root.RootCheckScheduler;
import app.root.RootEnabledChecker;

import rx.scheduler.SchedulerProvider;

import pl.solberia.mimetec.domain.DeactivationController;
import pl.solberia.mimetec.domain.eventbus.PublishEventBus;
import pl.solberia.mimetec.domain.password.PasswordChangeContext;
import pl.solberia.mimetec.domain.system.UserPresentEventBus;

public final class ScreenStateDependencies {

    public final RootCheckScheduler scheduler;

    public final RootEnabledChecker rootChecker;

    /**
     * Supplies the new-thread scheduler that every screen-mode subscription runs on.
     */
    public final SchedulerProvider schedulers;

    public final PublishEventBus publishBus;

    public final UserPresentEventBus presentBus;

    public final DeactivationController deactivation;

    /**
     * Unlike the other fields, this holds a dagger.Lazy wrapper around the password context rather than
     * the context itself.
     */
    public final dagger.Lazy<PasswordChangeContext> passwordContext;

    public ScreenStateDependencies(RootCheckScheduler scheduler, RootEnabledChecker rootChecker, SchedulerProvider schedulers, PublishEventBus publishBus, UserPresentEventBus presentBus, DeactivationController deactivation, dagger.Lazy<PasswordChangeContext> passwordContext) {
        this.scheduler = scheduler;
        this.rootChecker = rootChecker;
        this.schedulers = schedulers;
        this.publishBus = publishBus;
        this.presentBus = presentBus;
        this.deactivation = deactivation;
        this.passwordContext = passwordContext;
    }
}
