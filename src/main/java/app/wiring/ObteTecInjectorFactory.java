/*
 * Checks that the instance is an ObteTecActivity, throwing on null or a mismatch, then returns a
 * new ObteTecActivityInjector sharing the stored component.
 */
package app.wiring;

import dagger.android.AndroidInjector;
import pl.solberia.mimetec.app.ui.obtetec.ObteTecActivity;

public final class ObteTecInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public ObteTecInjectorFactory(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    ((ObteTecActivity) instance).getClass();
    return new ObteTecActivityInjector(component);
  }
}
