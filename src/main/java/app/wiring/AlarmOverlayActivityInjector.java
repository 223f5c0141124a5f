/*
 * Wires an AlarmOverlayActivity. inject builds a new AlarmOverlayPresenter from the alarm message
 * bus, the hardware key bus, a database adapter and the publish bus, all taken from the
 * AppComponent, then sets the view model factory.
 */
package app.wiring;

import app.dispatch.AlarmOverlayPresenter;
import app.eventbus2.HardwareKeyBus;
import dagger.android.AndroidInjector;
import pl.solberia.mimetec.activity.alarm.AlarmOverlayActivity;
import pl.solberia.mimetec.core.database.api.DatabaseOutputAdapter;
import pl.solberia.mimetec.domain.cmd.messages.AlarmMessageEventBus;
import pl.solberia.mimetec.domain.eventbus.PublishEventBus;

public final class AlarmOverlayActivityInjector implements AndroidInjector {
    public final AppComponent component;

    public AlarmOverlayActivityInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object target) {
        AlarmOverlayActivity typed = (AlarmOverlayActivity) target;
        AlarmMessageEventBus alarmMessageEventBus = component.alarmMessageEventBus.get();
        HardwareKeyBus hardwareKeyBus = component.hardwareKeyBus.get();
        // This is a method call on the component, not a provider field, so the adapter is
        // requested on every injection.
        DatabaseOutputAdapter databaseSetup = component.createDatabaseApi();
        PublishEventBus publishEventBus = component.publishEventBus.get();
        // Arguments follow the AlarmOverlayPresenter constructor order. A new presenter is built
        // for each inject, so two activities never share one presenter.
        typed.presenter = new AlarmOverlayPresenter(alarmMessageEventBus, hardwareKeyBus, databaseSetup, publishEventBus);
        typed.viewModelFactory = component.calendarApiProvider.get();
    }
}
