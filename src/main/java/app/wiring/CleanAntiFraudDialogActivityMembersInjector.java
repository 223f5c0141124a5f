/*
 * Fills a CleanAntiFraudDialogActivity from the component it was built with. Each inject call
 * reads publishEventBusProvider again, so whether activities share one event bus depends entirely
 * on what that provider returns.
 */
package app.wiring;

import dagger.android.AndroidInjector;
import pl.solberia.mimetec.app.ui.dialog.antifraud.CleanAntiFraudDialogActivity;

public final class CleanAntiFraudDialogActivityMembersInjector implements AndroidInjector {

    public final AppComponent component;

    public CleanAntiFraudDialogActivityMembersInjector(AppComponent component) {
        this.component = component;
    }

    /**
     * Only eventBus is set; the cast rejects any type other than
     * CleanAntiFraudDialogActivity.
     */
    @Override
    public final void inject(Object obj) {
        ((CleanAntiFraudDialogActivity) obj).eventBus = component.publishEventBusProvider.get();
    }
}
