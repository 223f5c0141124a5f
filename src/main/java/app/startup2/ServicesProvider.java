package app.startup2;

import locktask.CompletableSupplier;
import locktask.MessengerListener;
import logout.ResultSenderHolder;
import app.messenger.MessengerDependencies;
import app.permission4.CompletableExecutor;
import app.permission4.DataUsageController;
import app.permission4.PermissionSyncContext;
import app.security.EncryptionWorkflow;
import app.tasks.ScheduledTasks;
import inject.Provider;
import lazy.LazyProvider;

import profile.apply.ProfileSyncDependencies;

import pl.solberia.mimetec.app.di.ApnAndPermissionFactory;
import pl.solberia.mimetec.app.di.CloudPermissionWifiProvider;
import pl.solberia.mimetec.app.di.ComplianceChecksProvider;
import pl.solberia.mimetec.app.di.LocationStateFactory;
import pl.solberia.mimetec.app.di.PelleTiaAndPolicyProvider;
import pl.solberia.mimetec.app.di.MiscServiceFactory;
import pl.solberia.mimetec.app.di.NotificationOrKioskFactory;
import pl.solberia.mimetec.app.di.PermissionProviderFactory;
import pl.solberia.mimetec.app.di.RestrictionFactory2;
import pl.solberia.mimetec.app.di.SecurityInteractionProvider;
import pl.solberia.mimetec.app.di.ServiceProviderFactory6;
import pl.solberia.mimetec.domain.kiosk.KioskService;
import pl.solberia.mimetec.domain.location.state.LocationStateChecker;
import pl.solberia.mimetec.domain.pelletia.PelleTiaDependencies2;
import pl.solberia.mimetec.domain.mtp.MtpSecurityChecks;
import pl.solberia.mimetec.domain.password.PasswordFlow;
import registration.RegistrationComponent;

/**
 * Supplies AppStartTasks; AppGraphProvider takes an instance of this class as its
 * wipeWorkerProvider.
 */
public final class ServicesProvider implements Provider {
    public final Provider<KioskService> serviceCertificateInfoProvider;
    public final Provider<CompletableExecutor> usbInteractionServiceProvider;
    public final Provider<RegistrationComponent> loadDispatcherProvider;
    public final Provider<ScheduledTasks> disabledAppsServiceProvider;
    public final Provider<ResultSenderHolder> sharedPreferencesKeyValueStoreProvider;
    public final Provider<MtpSecurityChecks> webDisplayServiceProvider;
    public final Provider<PelleTiaDependencies2> shutdownManagerProvider;
    public final Provider<ProfileSyncDependencies> sharedUserDataProvider;
    public final Provider<MessengerListener> sensorListenerProvider;
    public final Provider<MessengerDependencies> messengerServiceProvider;
    public final Provider<PasswordFlow> serviceProvider;
    public final Provider<CompletableSupplier> viewManagerProvider;
    public final Provider<DataUsageController> promptProvider;
    public final Provider<PermissionSyncContext> tracerProvider;
    public final Provider<LocationStateChecker> serverCommandExecutorProvider;
    public final Provider<EncryptionWorkflow> screenProvider;

    /**
     * Every factory-typed parameter is stored into a Provider<T> field, so it must provide that
     * field's T. Constructor order mirrors the field order and the order used in get().
     */
    public ServicesProvider(NotificationOrKioskFactory serviceCertificateInfoProvider,
            ApnAndPermissionFactory usbInteractionServiceProvider, PermissionProviderFactory loadDispatcherProvider,
            MiscServiceFactory disabledAppsServiceProvider,
            ServiceProviderFactory6 sharedPreferencesKeyValueStoreProvider,
            ComplianceChecksProvider webDisplayServiceProvider, PelleTiaAndPolicyProvider shutdownManagerProvider,
            LocationStateFactory sharedUserDataProvider, Provider<MessengerListener> sensorListenerProvider,
            Provider<MessengerDependencies> messengerServiceProvider, Provider<PasswordFlow> serviceProvider,
            Provider<CompletableSupplier> viewManagerProvider, Provider<DataUsageController> promptProvider,
            CloudPermissionWifiProvider tracerProvider, RestrictionFactory2 serverCommandExecutorProvider,
            SecurityInteractionProvider screenProvider) {
        this.serviceCertificateInfoProvider = serviceCertificateInfoProvider;
        this.usbInteractionServiceProvider = usbInteractionServiceProvider;
        this.loadDispatcherProvider = loadDispatcherProvider;
        this.disabledAppsServiceProvider = disabledAppsServiceProvider;
        this.sharedPreferencesKeyValueStoreProvider = sharedPreferencesKeyValueStoreProvider;
        this.webDisplayServiceProvider = webDisplayServiceProvider;
        this.shutdownManagerProvider = shutdownManagerProvider;
        this.sharedUserDataProvider = sharedUserDataProvider;
        this.sensorListenerProvider = sensorListenerProvider;
        this.messengerServiceProvider = messengerServiceProvider;
        this.serviceProvider = serviceProvider;
        this.viewManagerProvider = viewManagerProvider;
        this.promptProvider = promptProvider;
        this.tracerProvider = tracerProvider;
        this.serverCommandExecutorProvider = serverCommandExecutorProvider;
        this.screenProvider = screenProvider;
    }

    /**
     * A new AppStartTasks is created on each call, with new wrappers around the same stored
     * providers.
     */
    @Override
    public final Object get() {
        // Unlike AppGraphProvider, every dependency here is wrapped. None of the sixteen providers
        // has get() called on it in this method.
        LazyProvider kioskService = dagger.internal.c_2.a(serviceCertificateInfoProvider);
        LazyProvider completableExecutor = dagger.internal.c_2.a(usbInteractionServiceProvider);
        LazyProvider registrationComponent = dagger.internal.c_2.a(loadDispatcherProvider);
        LazyProvider scheduledTasks = dagger.internal.c_2.a(disabledAppsServiceProvider);
        LazyProvider resultSenderHolder = dagger.internal.c_2.a(sharedPreferencesKeyValueStoreProvider);
        LazyProvider mtpSecurityChecks = dagger.internal.c_2.a(webDisplayServiceProvider);
        LazyProvider pelleTiaDependencies = dagger.internal.c_2.a(shutdownManagerProvider);
        LazyProvider profileSyncDependencies = dagger.internal.c_2.a(sharedUserDataProvider);
        LazyProvider messengerListener = dagger.internal.c_2.a(sensorListenerProvider);
        LazyProvider messengerDependencies = dagger.internal.c_2.a(messengerServiceProvider);
        LazyProvider passwordFlow = dagger.internal.c_2.a(serviceProvider);
        LazyProvider completableSupplier = dagger.internal.c_2.a(viewManagerProvider);
        LazyProvider dataUsageController = dagger.internal.c_2.a(promptProvider);
        LazyProvider permissionSyncContext = dagger.internal.c_2.a(tracerProvider);
        LazyProvider locationStateChecker = dagger.internal.c_2.a(serverCommandExecutorProvider);
        LazyProvider encryptionWorkflow = dagger.internal.c_2.a(screenProvider);
        // All sixteen arguments share the LazyProvider type, so the compiler cannot catch a
        // swapped position. Keep this order identical to the AppStartTasks constructor.
        return new AppStartTasks(kioskService, completableExecutor, registrationComponent, scheduledTasks,
                resultSenderHolder, mtpSecurityChecks, pelleTiaDependencies, profileSyncDependencies,
                messengerListener, messengerDependencies, passwordFlow, completableSupplier, dataUsageController,
                permissionSyncContext, locationStateChecker, encryptionWorkflow);
    }
}
