/*
 * Returns a new MdmDisableSupportMembersInjector holding the component after confirming the
 * instance is an MdmDisableSupportActivity; wrong types and null throw before anything is built.
 */
package app.wiring;

import dagger.android.AndroidInjector;
import pl.solberia.mimetec.app.ui.afw.disablemdm.MdmDisableSupportActivity;

public final class MdmDisableSupportInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public MdmDisableSupportInjectorFactory(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    ((MdmDisableSupportActivity) instance).getClass();
    return new MdmDisableSupportMembersInjector(component);
  }
}
