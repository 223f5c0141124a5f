/*
 * Assigns a ManageSpaceNormalFragment's viewModelFactory from the component's alarmProvider,
 * calling get on every inject; an instance of another type throws ClassCastException at the cast.
 */
package app.wiring;

import dagger.android.AndroidInjector;
import pl.solberia.mimetec.app.ui.managespace.normal.ManageSpaceNormalFragment;

public final class ManageSpaceNormalFragmentMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public ManageSpaceNormalFragmentMembersInjector(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final void inject(Object instance) {
    ((ManageSpaceNormalFragment) instance).viewModelFactory = this.component.alarmProvider.get();
  }
}
