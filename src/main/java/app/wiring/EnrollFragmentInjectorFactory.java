/*
 * Turns an EnrollFragment into a new EnrollFragmentInjector over the stored component; the
 * instance is used only for the type and null check and is never stored.
 */
package app.wiring;

import dagger.android.AndroidInjector;
import pl.solberia.mimetec.app.ui.enroll.EnrollFragment;

public final class EnrollFragmentInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public EnrollFragmentInjectorFactory(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    ((EnrollFragment) instance).getClass();
    return new EnrollFragmentInjector(component);
  }
}
