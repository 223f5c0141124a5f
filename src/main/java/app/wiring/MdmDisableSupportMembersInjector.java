/*
 * Fills an MdmDisableSupportActivity's applications field by calling the component's
 * bluetoothController2 method on each inject, rather than reading a provider field.
 */
package app.wiring;

import dagger.android.AndroidInjector;
import pl.solberia.mimetec.app.ui.afw.disablemdm.MdmDisableSupportActivity;

public final class MdmDisableSupportMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public MdmDisableSupportMembersInjector(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final void inject(Object instance) {
    ((MdmDisableSupportActivity) instance).applications = this.component.bluetoothController2();
  }
}
