/*
 * Builds the MainActivity presenter. Most collaborators are passed as Lazy wrappers, so their
 * providers run only when the presenter first uses them; the database adapter, status bus and
 * event relay are resolved during inject itself.
 */
package app.wiring;

import app.main.MainModuleFactory;
import app.navigation.options.MainPresenter;
import dagger.android.AndroidInjector;
import pl.solberia.mimetec.app.di.GeofencingUserDaoFactory;
import pl.solberia.mimetec.domain.SolberiaStatusBus;
import pl.solberia.mimetec.mvp.main.MainActivity;

public final class MainActivityInjector implements AndroidInjector {
    public final AppComponent component;
    public final GeofencingUserDaoFactory connectionBinder;

    public MainActivityInjector(AppComponent component) {
        this.component = component;
        // Created once per injector, so every activity injected through this instance receives a
        // Lazy over the same GeofencingUserDaoFactory.
        this.connectionBinder = new GeofencingUserDaoFactory(component.connectionEventHolder, component.connectionProvider);
    }

    @Override
    public final void inject(Object target) {
        MainActivity typed = (MainActivity) target;
        // Fetched before the constructor call. The other arguments are evaluated left to right, so
        // createDatabaseApi runs before eventRelayHolder.get.
        SolberiaStatusBus domainBus = component.domainProvider.get();
        // DoubleCheck.lazy calls its provider's get at most once, on first use, and caches the
        // result for this presenter only. resetSchedulerProvider() is invoked now, but only to
        // obtain the provider.
        typed.presenter2 = new MainPresenter(
                dagger.internal.DoubleCheck.lazy(component.loggerProvider),
                dagger.internal.DoubleCheck.lazy(component.resetSchedulerProvider()),
                dagger.internal.DoubleCheck.lazy(component.schedulerProvider),
                dagger.internal.DoubleCheck.lazy(component.calendarApiProvider),
                dagger.internal.DoubleCheck.lazy(component.jsonMapper),
                dagger.internal.DoubleCheck.lazy((javax.inject.Provider) connectionBinder),
                dagger.internal.DoubleCheck.lazy(component.wbFactory),
                dagger.internal.DoubleCheck.lazy(component.commandHolder),
                dagger.internal.DoubleCheck.lazy(component.reportSender),
                dagger.internal.DoubleCheck.lazy(component.deviceLockHandler2),
                dagger.internal.DoubleCheck.lazy(component.domainHolder),
                dagger.internal.DoubleCheck.lazy(MainModuleFactory.InstanceHolder.INSTANCE),
                dagger.internal.DoubleCheck.lazy(component.connectionRepositoryHolder),
                component.createDatabaseApi(),
                domainBus,
                component.eventRelayHolder.get());
    }
}
