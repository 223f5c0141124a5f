/*
 * Injects an EnterpriseFeedbackService: controller comes from the component's
 * enterpriseFeedbackControllerProvider, and serviceLogger from the static
 * AppComponent.createModuleLogger helper, which is called with this component anew on every inject
 * call.
 */
package app.wiring;

import dagger.android.AndroidInjector;
import pl.solberia.mimetec.app.service.feedback.EnterpriseFeedbackService;

public final class EnterpriseFeedbackServiceMembersInjector implements AndroidInjector {

    public final AppComponent component;

    public EnterpriseFeedbackServiceMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object obj) {
        EnterpriseFeedbackService enterpriseFeedbackService = (EnterpriseFeedbackService) obj;
        enterpriseFeedbackService.controller = component.enterpriseFeedbackControllerProvider.get();
        enterpriseFeedbackService.serviceLogger = AppComponent.createModuleLogger(component);
    }
}
