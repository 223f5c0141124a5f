/*
 * Provider that assembles a new ScreenStateDependencies on each get by asking each of its seven
 * providers in a fixed order. Six collaborators are fetched eagerly on every call. The password
 * context provider is instead wrapped with Dagger's DoubleCheck.lazy. That provider is not asked
 * until the Lazy is first read, and its result is then reused for that ScreenStateDependencies
 * only.
 */
package app.events3;

import app.root.RootCheckScheduler;
import app.root.RootEnabledChecker;

import rx.scheduler.SchedulerProvider;

import pl.solberia.mimetec.app.di.DomainServiceFactory;
import pl.solberia.mimetec.domain.DeactivationController;
import pl.solberia.mimetec.domain.eventbus.PublishEventBus;
import pl.solberia.mimetec.domain.password.PasswordChangeContext;
import pl.solberia.mimetec.domain.system.UserPresentEventBus;

public final class ScreenStateDependenciesFactory implements javax.inject.Provider {

    /**
     * The constructor takes raw providers, so these generic types are not checked on assignment; a
     * provider of the wrong type fails with ClassCastException inside get, when its result is
     * stored in a typed local.
     */
    public final javax.inject.Provider<RootCheckScheduler> scheduler;

    public final javax.inject.Provider<RootEnabledChecker> rootChecker;

    public final javax.inject.Provider<SchedulerProvider> schedulers;

    public final javax.inject.Provider<PublishEventBus> publishBus;

    public final javax.inject.Provider<UserPresentEventBus> presentBus;

    public final javax.inject.Provider<DeactivationController> deactivation;

    public final javax.inject.Provider<PasswordChangeContext> passwordContext;

    /**
     * passwordContext arrives as a DomainServiceFactory and is stored as javax.inject.Provider, so that type must
     * implement it.
     */
    public ScreenStateDependenciesFactory(javax.inject.Provider scheduler, javax.inject.Provider rootChecker, javax.inject.Provider schedulers, javax.inject.Provider publishBus, javax.inject.Provider presentBus, javax.inject.Provider deactivation, DomainServiceFactory passwordContext) {
        this.scheduler = scheduler;
        this.rootChecker = rootChecker;
        this.schedulers = schedulers;
        this.publishBus = publishBus;
        this.presentBus = presentBus;
        this.deactivation = deactivation;
        this.passwordContext = (javax.inject.Provider) passwordContext;
    }

    @Override
    public final Object get() {
        RootCheckScheduler rootCheckScheduler = scheduler.get();
        RootEnabledChecker rootEnabledChecker = rootChecker.get();
        SchedulerProvider schedulerProvider = schedulers.get();
        PublishEventBus publishEventBus = publishBus.get();
        UserPresentEventBus userPresentEventBus = presentBus.get();
        DeactivationController deactivationController = deactivation.get();
        // Each get creates a separate Lazy, so two ScreenStateDependencies instances never share a
        // memoised password context.
        dagger.Lazy lazyProvider = dagger.internal.DoubleCheck.lazy(passwordContext);

        return new ScreenStateDependencies(rootCheckScheduler, rootEnabledChecker, schedulerProvider, publishEventBus, userPresentEventBus, deactivationController, lazyProvider);
    }
}
