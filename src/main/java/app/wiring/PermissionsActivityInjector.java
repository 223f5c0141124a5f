/*
 * Assembles the PermissionsActivity graph on each inject. A PermissionRequestFactory and a new
 * PermissionModel feed a PermissionInteractor, and that interactor, a store and an event bus form
 * the PermissionPresenter2; a new PermissionListAdapter is set too.
 */
package app.wiring;

import app.prefs2.RealmPrefsStore;
import dagger.android.AndroidInjector;
import logout.RegistrationGateway;
import pl.solberia.mimetec.mvp.permission.PermissionEventBus;
import pl.solberia.mimetec.mvp.permission.PermissionInteractor;
import pl.solberia.mimetec.mvp.permission.PermissionListAdapter;
import pl.solberia.mimetec.mvp.permission.PermissionModel;
import pl.solberia.mimetec.mvp.permission.PermissionPresenter2;
import pl.solberia.mimetec.mvp.permission.PermissionRequestFactory;
import pl.solberia.mimetec.mvp.permission.PermissionStore;
import pl.solberia.mimetec.mvp.permission.PermissionsActivity;

public final class PermissionsActivityInjector implements AndroidInjector {
    public final AppComponent component;

    public PermissionsActivityInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object target) {
        PermissionsActivity typed = (PermissionsActivity) target;
        // permissionRequester.get is called three times, once each for the presenter, interactor
        // and request factory. Whether they share one store depends on how that provider is
        // scoped.
        PermissionStore permissionStore = component.permissionRequester.get();
        // This bus and the interactor's bus are distinct objects, so the presenter and interactor
        // each hold their own.
        PermissionEventBus permissionEventBus = new PermissionEventBus();
        PermissionStore interactorStore = component.permissionRequester.get();
        RealmPrefsStore prefsDao = component.createPrefsDao();
        PermissionEventBus interactorEventBus = new PermissionEventBus();
        // The provider's result is cast to RegistrationGateway, so any other type throws
        // ClassCastException before the presenter exists.
        RegistrationGateway registrationGateway = (RegistrationGateway) component.httpApiProvider.get();
        PermissionStore requestFactoryStore = component.permissionRequester.get();
        PermissionRequestFactory permissionRequestFactory = new PermissionRequestFactory(registrationGateway, requestFactoryStore);
        PermissionModel permissionModel = new PermissionModel();
        // Argument order matches the PermissionInteractor constructor: store, prefs DAO, bus,
        // request factory, model.
        PermissionInteractor permissionInteractor = new PermissionInteractor(interactorStore, prefsDao, interactorEventBus, permissionRequestFactory, permissionModel);
        typed.presenter = new PermissionPresenter2(permissionStore, permissionEventBus, permissionInteractor);
        typed.adapter = new PermissionListAdapter();
    }
}
