/*
 * Creates the injector for an EnterpriseFeedbackService. A null argument survives the cast and is
 * rejected by the explicit check; a wrong type fails at the cast. The result is a new
 * EnterpriseFeedbackServiceMembersInjector sharing the component.
 */
package app.wiring;

import dagger.android.AndroidInjector;
import pl.solberia.mimetec.app.service.feedback.EnterpriseFeedbackService;

public final class EnterpriseFeedbackServiceInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public EnterpriseFeedbackServiceInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object o) {
        EnterpriseFeedbackService instance = (EnterpriseFeedbackService) o;
        if (instance == null) {
            throw new NullPointerException();
        } else {
            return new EnterpriseFeedbackServiceMembersInjector(component);
        }
    }
}
