/*
 * Builds a ManageSpaceSafeModeActivityInjector over the stored component once the instance passes
 * a ManageSpaceSafeModeActivity cast; a null instance fails at getClass with NullPointerException.
 */
package app.wiring;

import dagger.android.AndroidInjector;
import pl.solberia.mimetec.mvp.manage_space.safe_mode.ManageSpaceSafeModeActivity;

public final class ManageSpaceSafeModeInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public ManageSpaceSafeModeInjectorFactory(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    ((ManageSpaceSafeModeActivity) instance).getClass();
    return new ManageSpaceSafeModeActivityInjector(component);
  }
}
