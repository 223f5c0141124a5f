/*
 * Factory for the PolicyComplianceFragment members injector. create rejects a null or wrong-typed
 * fragment, then returns a new injector holding only this component.
 */
package app.wiring;

import dagger.android.AndroidInjector;
import pl.solberia.mimetec.app.ui.enroll.provision.PolicyComplianceFragment;

public final class PolicyComplianceFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public PolicyComplianceFragmentInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object fragment) {
        // casts and null-checks the target
        ((PolicyComplianceFragment) fragment).getClass();
        return new PolicyComplianceFragmentMembersInjector(component);
    }
}
