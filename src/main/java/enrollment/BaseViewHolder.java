package enrollment;

import app.afw.AfwChecker;
import app.wiring.AppComponent;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import pl.solberia.mimetec.Solberia;
import pl.solberia.mimetec.domain.DeviceEventBus;
import pl.solberia.mimetec.domain.api.AdminApi;
import pl.solberia.mimetec.domain.registration.RegistrationStateChecker;
import pl.solberia.mimetec.mvp.main.GooglePlayServicesEventBus;
import pl.solberia.mimetec.mvp.permission.PermissionStore;

/**
 * The enrolment presenter's inputs for one screen: the screen itself and lazies over the
 * application's component, so each input is built on first use.
 */
public final class BaseViewHolder {
    public final EnrollmentView view;
    public final Lazy<EnrollmentDependencies> dependenciesProvider;
    public final Lazy<DeviceEventBus> domainProvider;
    public final Lazy<MessageNotification> navigatorProvider;
    public final Lazy<AfwChecker> actionProvider;
    public final Lazy<GooglePlayServicesEventBus> googleServicesBusProvider;
    public final Lazy<PermissionStore> permissionProvider;
    public final Lazy<RegistrationStateChecker> registrationProvider;
    public final Lazy<AdminApi> adminApiProvider;

    public BaseViewHolder(final EnrollmentView view) {
        final AppComponent component = Solberia.Companion.getAppComponent();
        this.view = view;
        this.dependenciesProvider = DoubleCheck.lazy(component.enrollmentDependencies);
        this.domainProvider = DoubleCheck.lazy(component.commandHolder);
        this.navigatorProvider = DoubleCheck.lazy((javax.inject.Provider<MessageNotification>) () -> new MessageNotification(component.registrationHolder.get()));
        this.actionProvider = DoubleCheck.lazy(component.afwChecker);
        this.googleServicesBusProvider = DoubleCheck.lazy((javax.inject.Provider<GooglePlayServicesEventBus>) GooglePlayServicesEventBus::new);
        this.permissionProvider = DoubleCheck.lazy(component.permissionRequester);
        this.registrationProvider = DoubleCheck.lazy(component.registrationStateChecker);
        this.adminApiProvider = DoubleCheck.lazy(component.adminApiProvider);
    }
}
