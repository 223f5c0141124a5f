/*
 * Sets a PolicyComplianceFragment's viewModelFactory from the component's alarmProvider at inject
 * time; passing any other type throws ClassCastException before the field is written.
 */
package app.wiring;

import dagger.android.AndroidInjector;
import pl.solberia.mimetec.app.ui.enroll.provision.PolicyComplianceFragment;

public final class PolicyComplianceFragmentMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public PolicyComplianceFragmentMembersInjector(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final void inject(Object instance) {
    ((PolicyComplianceFragment) instance).viewModelFactory = this.component.alarmProvider.get();
  }
}
