/*
 * Populates a KnoxKioskService on each inject call. globalEventsListener and serviceLogger come
 * from the static AppComponent helpers createKioskViewModel and createModuleLogger, each given
 * this component, while model and scheduler are read from kioskModelProvider and
 * schedulerProvider. Every value is fetched anew per call, so sharing between services depends on
 * those providers and helpers.
 */
package app.wiring;

import dagger.android.AndroidInjector;
import pl.solberia.mimetec.app.service.kiosk.KnoxKioskService;
import pl.solberia.mimetec.domain.eventbus.PublishEventBus;

public final class KnoxKioskServiceMembersInjector implements AndroidInjector {

    public final AppComponent component;

    public KnoxKioskServiceMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object obj) {
        KnoxKioskService knoxKioskService = (KnoxKioskService) obj;
        knoxKioskService.globalEventsListener = AppComponent.createKioskViewModel(component);
        knoxKioskService.model = component.kioskModelProvider.get();
        // The event bus is resolved but not stored on the service.
        PublishEventBus publishEventBus = component.publishEventBusProvider.get();
        knoxKioskService.scheduler = component.schedulerProvider.get();
        knoxKioskService.serviceLogger = AppComponent.createModuleLogger(component);
    }
}
