/*
 * On inject, gives a PermissionRegistrationInfoActivity a new PermissionPresenter. The presenter
 * is built from the component's permission store and command holder, both fetched eagerly rather
 * than through Lazy wrappers.
 */
package app.wiring;

import dagger.android.AndroidInjector;
import pl.solberia.mimetec.mvp.permission.PermissionPresenter;
import pl.solberia.mimetec.mvp.permission.PermissionRegistrationInfoActivity;
import pl.solberia.mimetec.mvp.permission.PermissionStore;

public final class PermissionRegistrationInfoActivityInjector implements AndroidInjector {
    public final AppComponent component;

    public PermissionRegistrationInfoActivityInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object target) {
        PermissionRegistrationInfoActivity typed = (PermissionRegistrationInfoActivity) target;
        PermissionStore permissionStore = component.permissionRequester.get();
        // The store comes first and the command holder second, matching the constructor. Each
        // inject builds a separate presenter.
        typed.presenter = new PermissionPresenter(permissionStore, component.commandHolder.get());
    }
}
