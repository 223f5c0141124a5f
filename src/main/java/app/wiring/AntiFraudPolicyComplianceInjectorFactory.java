/*
 * Checks that the instance is an AntiFraudPolicyComplianceActivity, failing with
 * ClassCastException or, for null, NullPointerException, then returns a new
 * AntiFraudPolicyComplianceMembersInjector over the shared component; the instance itself is not
 * kept.
 */
package app.wiring;

import dagger.android.AndroidInjector;
import pl.solberia.mimetec.app.ui.afw.policycompliance.antifraud.AntiFraudPolicyComplianceActivity;

public final class AntiFraudPolicyComplianceInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public AntiFraudPolicyComplianceInjectorFactory(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    ((AntiFraudPolicyComplianceActivity) instance).getClass();
    return new AntiFraudPolicyComplianceMembersInjector(component);
  }
}
