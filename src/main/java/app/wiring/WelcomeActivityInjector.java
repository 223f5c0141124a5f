package app.wiring;

import dagger.android.AndroidInjector;

import pl.solberia.mimetec.activity.welcome.WelcomeActivity;
import pl.solberia.mimetec.mvp.permission.PermissionStore;
import welcome.WelcomePresenter;
import welcome.WelcomeViewHelper;

/**
 * Gives a WelcomeActivity a new WelcomePresenter built from the component's permission store and a
 * fresh WelcomeViewHelper.
 */
public final class WelcomeActivityInjector implements AndroidInjector {

    public final AppComponent component;

    public WelcomeActivityInjector(final AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(final Object target) {
        WelcomeActivity activity = (WelcomeActivity) target;
        // The PermissionStore comes from the component's permissionRequester provider and is read
        // once per injection.
        PermissionStore permissionStore = component.permissionRequester.get();
        WelcomeViewHelper viewHelper = new WelcomeViewHelper();
        // Each inject call replaces the activity's presenter with a newly built one, so no
        // presenter is shared between activities.
        activity.presenter = new WelcomePresenter(permissionStore, viewHelper);
    }
}
