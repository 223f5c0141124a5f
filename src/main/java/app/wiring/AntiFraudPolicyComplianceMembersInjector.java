/*
 * Fills an AntiFraudPolicyComplianceActivity's viewModelFactory field from the component's
 * alarmProvider, calling get on every inject; an instance of another type fails the cast with
 * ClassCastException.
 */
package app.wiring;

import dagger.android.AndroidInjector;
import pl.solberia.mimetec.app.ui.afw.policycompliance.antifraud.AntiFraudPolicyComplianceActivity;

public final class AntiFraudPolicyComplianceMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public AntiFraudPolicyComplianceMembersInjector(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final void inject(Object instance) {
    ((AntiFraudPolicyComplianceActivity) instance).viewModelFactory = this.component.alarmProvider.get();
  }
}
