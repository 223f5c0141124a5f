package app.events3;

import app.root.RootCheckScheduler;
import app.root.RootEnabledChecker;

import rx.scheduler.SchedulerProvider;

import pl.solberia.mimetec.app.di.DomainServiceFactory;
import pl.solberia.mimetec.domain.DeactivationController;
import pl.solberia.mimetec.domain.eventbus.PublishEventBus;
import pl.solberia.mimetec.domain.password.PasswordChangeContext;
import pl.solberia.mimetec.domain.system.UserPresentEventBus;

/**
 * Each get() builds a new ScreenStateDependencies and pulls every dependency from its source at
 * that moment.
 */
public final class ScreenStateDependenciesFactory implements rb.a_2 {

    public final rb.a_2<RootCheckScheduler> scheduler;

    public final rb.a_2<RootEnabledChecker> rootChecker;

    public final rb.a_2<SchedulerProvider> schedulers;

    public final rb.a_2<PublishEventBus> publishBus;

    public final rb.a_2<UserPresentEventBus> presentBus;

    public final rb.a_2<DeactivationController> deactivation;

    public final rb.a_2<PasswordChangeContext> passwordContext;

    /**
     * passwordContext arrives as a DomainServiceFactory and is stored as rb.a_2, so that type must
     * implement it.
     */
    public ScreenStateDependenciesFactory(rb.a_2 scheduler, rb.a_2 rootChecker, rb.a_2 schedulers, rb.a_2 publishBus, rb.a_2 presentBus, rb.a_2 deactivation, DomainServiceFactory passwordContext) {
        this.scheduler = scheduler;
        this.rootChecker = rootChecker;
        this.schedulers = schedulers;
        this.publishBus = publishBus;
        this.presentBus = presentBus;
        this.deactivation = deactivation;
        this.passwordContext = passwordContext;
    }

    @Override
    public final Object get() {
        RootCheckScheduler rootCheckScheduler = scheduler.get();
        RootEnabledChecker rootEnabledChecker = rootChecker.get();
        SchedulerProvider schedulerProvider = schedulers.get();
        PublishEventBus publishEventBus = publishBus.get();
        UserPresentEventBus userPresentEventBus = presentBus.get();
        DeactivationController deactivationController = deactivation.get();
        // get() is not called on the password context source here. The source is wrapped and
        // passed on, so the holder decides when to resolve it.
        bb.a_2 lazyProvider = dagger.internal.c_2.a(passwordContext);

        return new ScreenStateDependencies(rootCheckScheduler, rootEnabledChecker, schedulerProvider, publishEventBus, userPresentEventBus, deactivationController, lazyProvider);
    }
}
