/*
 * Builds an AppStartTasks whose sixteen dependencies are all passed as DoubleCheck Lazy wrappers,
 * so calling get() creates none of those objects. Each dependency is created on the first read of
 * its Lazy and cached in that wrapper for later reads. AppGraphProvider keeps an instance of this
 * class as its Provider<AppStartTasks> and wraps it in a Lazy too, so this get() itself runs only
 * when that outer Lazy is first read.
 */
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
import javax.inject.Provider;
import dagger.Lazy;

import profile.apply.ProfileSyncDependencies;

import pl.solberia.mimetec.domain.kiosk.KioskService;
import pl.solberia.mimetec.domain.location.state.LocationStateChecker;
import pl.solberia.mimetec.domain.pelletia.PelleTiaDependencies2;
import pl.solberia.mimetec.domain.mtp.MtpSecurityChecks;
import pl.solberia.mimetec.domain.password.PasswordFlow;
import license.VerifyBackwardLicense;

/**
 * Raw Provider: get() returns Object, and callers cast it to AppStartTasks.
 */
public final class ServicesProvider implements Provider {
    /**
     * Field names do not describe the types they provide; match parameters by type argument, not
     * by name.
     */
    public final Provider<KioskService> serviceCertificateInfoProvider;
    public final Provider<CompletableExecutor> usbInteractionServiceProvider;
    public final Provider<VerifyBackwardLicense> loadDispatcherProvider;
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
     * Each parameter is stored into the Provider<T> field of the same name. Constructor order
     * mirrors the field order and the order used in get().
     */
    public ServicesProvider(Provider<KioskService> serviceCertificateInfoProvider,
            Provider<CompletableExecutor> usbInteractionServiceProvider, Provider<VerifyBackwardLicense> loadDispatcherProvider,
            Provider<ScheduledTasks> disabledAppsServiceProvider,
            Provider<ResultSenderHolder> sharedPreferencesKeyValueStoreProvider,
            Provider<MtpSecurityChecks> webDisplayServiceProvider, Provider<PelleTiaDependencies2> shutdownManagerProvider,
            Provider<ProfileSyncDependencies> sharedUserDataProvider, Provider<MessengerListener> sensorListenerProvider,
            Provider<MessengerDependencies> messengerServiceProvider, Provider<PasswordFlow> serviceProvider,
            Provider<CompletableSupplier> viewManagerProvider, Provider<DataUsageController> promptProvider,
            Provider<PermissionSyncContext> tracerProvider, Provider<LocationStateChecker> serverCommandExecutorProvider,
            Provider<EncryptionWorkflow> screenProvider) {
        // Only stores references; no provider is called during construction.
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

    @Override
    public final Object get() {
        // No provider's get() is called here, so a failing dependency does not stop AppStartTasks
        // from being built; the failure appears on that dependency's first Lazy.get().
        Lazy kioskService = dagger.internal.DoubleCheck.lazy(serviceCertificateInfoProvider);
        Lazy completableExecutor = dagger.internal.DoubleCheck.lazy(usbInteractionServiceProvider);
        // This Lazy yields a VerifyBackwardLicense despite the local's name, and it fills the
        // third constructor slot.
        Lazy registrationComponent = dagger.internal.DoubleCheck.lazy(loadDispatcherProvider);
        Lazy scheduledTasks = dagger.internal.DoubleCheck.lazy(disabledAppsServiceProvider);
        Lazy resultSenderHolder = dagger.internal.DoubleCheck.lazy(sharedPreferencesKeyValueStoreProvider);
        Lazy mtpSecurityChecks = dagger.internal.DoubleCheck.lazy(webDisplayServiceProvider);
        Lazy pelleTiaDependencies = dagger.internal.DoubleCheck.lazy(shutdownManagerProvider);
        Lazy profileSyncDependencies = dagger.internal.DoubleCheck.lazy(sharedUserDataProvider);
        Lazy messengerListener = dagger.internal.DoubleCheck.lazy(sensorListenerProvider);
        Lazy messengerDependencies = dagger.internal.DoubleCheck.lazy(messengerServiceProvider);
        // Reading one Lazy creates only that dependency; reading passwordFlow, for example, leaves
        // the other fifteen unbuilt.
        Lazy passwordFlow = dagger.internal.DoubleCheck.lazy(serviceProvider);
        Lazy completableSupplier = dagger.internal.DoubleCheck.lazy(viewManagerProvider);
        Lazy dataUsageController = dagger.internal.DoubleCheck.lazy(promptProvider);
        Lazy permissionSyncContext = dagger.internal.DoubleCheck.lazy(tracerProvider);
        Lazy locationStateChecker = dagger.internal.DoubleCheck.lazy(serverCommandExecutorProvider);
        // Each get() call makes new wrappers, so AppStartTasks objects built by separate calls
        // each create their own dependency objects unless a provider returns a shared instance.
        Lazy encryptionWorkflow = dagger.internal.DoubleCheck.lazy(screenProvider);
        // All sixteen arguments share the Lazy type, so the compiler cannot catch a
        // swapped position. Keep this order identical to the AppStartTasks constructor.
        return new AppStartTasks(kioskService, completableExecutor, registrationComponent, scheduledTasks,
                resultSenderHolder, mtpSecurityChecks, pelleTiaDependencies, profileSyncDependencies,
                messengerListener, messengerDependencies, passwordFlow, completableSupplier, dataUsageController,
                permissionSyncContext, locationStateChecker, encryptionWorkflow);
    }
}
