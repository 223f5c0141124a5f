package app.wiring;

import dagger.android.AndroidInjector;

import pl.solberia.mimetec.app.work.synchronize.SyncWorker;

/**
 * Sets a SyncWorker's syncEventBus to the current value of the component's syncEventBusHolder
 * provider. A target of any other type fails the cast.
 */
public final class SyncWorkerInjector implements AndroidInjector {

    public final AppComponent component;

    public SyncWorkerInjector(final AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(final Object target) {
        ((SyncWorker) target).syncEventBus = component.syncEventBusHolder.get();
    }
}
