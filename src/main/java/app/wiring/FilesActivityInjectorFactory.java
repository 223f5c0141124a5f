/*
 * Creates the injector for a FilesActivity. The argument is checked for type by the cast and for
 * null explicitly, then discarded; the returned FilesActivityInjector is built from the component
 * alone.
 */
package app.wiring;

import dagger.android.AndroidInjector;
import pl.solberia.mimetec.app.ui.files.FilesActivity;

public final class FilesActivityInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public FilesActivityInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object o) {
        FilesActivity instance = (FilesActivity) o;
        if (instance == null) {
            throw new NullPointerException();
        } else {
            return new FilesActivityInjector(component);
        }
    }
}
