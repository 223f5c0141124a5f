/*
 * Assembles one AppStartDependencies object from thirty-one injected providers each time get() is
 * called. Twenty of them are resolved immediately. The other eleven are wrapped by
 * DoubleCheck.lazy, so each of those objects is built on the first Lazy.get() and then cached
 * inside that wrapper. One lazy input is a ServicesProvider, whose own get() builds AppStartTasks
 * from sixteen further lazy providers, so that whole subtree stays unbuilt until the AppStartTasks
 * Lazy is read. The providers are fixed at construction and get() keeps no state between calls.
 */
package app.startup2;

import app.command3.ErrorCallbacks;
import app.command3.LogCallbacks;
import app.di.providers.KioskDeleteProvider;
import app.enrollment.CredentialsUseCase;
import app.enrollment.EnrollmentUseCase;
import app.events2.EventRelay;
import app.registration.CloudMessagingRepo;
import app.security.KnoxCymeTra;
import app.setup.RegistrationHandlerProvider;
import app.transfer.SyncListener;
import app.transfer.TransferListener;
import app.wifi3.CommunicationService;
import app.wiring.ApiDependencyProvider;
import app.devicecontrol.CredentialsController;
import database.MigrationDeps;
import javax.inject.Provider;
import dagger.Lazy;
import location.LocationSession;
import notification2.NotificationListener;
import update.RunTasksAfterUpdate;

import pl.solberia.mimetec.app.di.AppUpdatePolicyFactory;
import pl.solberia.mimetec.app.di.CertificateChangeFactory;
import pl.solberia.mimetec.app.di.CertificateJobFactory;
import pl.solberia.mimetec.app.di.EventPelleTiaProvider;
import pl.solberia.mimetec.app.di.KeyguardFactory;
import pl.solberia.mimetec.app.di.ManagerFactory;
import pl.solberia.mimetec.app.di.MiscServiceProvider2;
import pl.solberia.mimetec.app.di.MultiProviderFactory2;
import pl.solberia.mimetec.app.di.NotificationListenerFactory;
import pl.solberia.mimetec.app.di.RegistrationProvider;
import pl.solberia.mimetec.app.di.ServiceProviderFactory3;
import pl.solberia.mimetec.domain.QuarantineJobHolder;
import pl.solberia.mimetec.domain.RegisterObserversOnAppStarted;
import pl.solberia.mimetec.domain.RegisterReceiversOnAppStarted;
import pl.solberia.mimetec.domain.RegistrationDependencies;
import pl.solberia.mimetec.domain.SolberiaRepositoryHolder;
import pl.solberia.mimetec.domain.TelephonyObserverHolder;
import pl.solberia.mimetec.domain.datarecovery.OnDatabaseRecovered;
import pl.solberia.mimetec.domain.datarecovery.RecoveryDependencies;
import pl.solberia.mimetec.domain.deactivate.DeactivateHandler;
import pl.solberia.mimetec.domain.enroll.BusEventAwaiter;
import pl.solberia.mimetec.domain.files.FileStateListener;
import pl.solberia.mimetec.domain.inactivity.InactivityEventProcessor;
import pl.solberia.mimetec.domain.inactivity.InactivityEventProcessorFactory;
import pl.solberia.mimetec.domain.location.profile.LocationProfileServices;
import pl.solberia.mimetec.domain.sync.RegisterPlayIntegrityListener;
import pl.solberia.mimetec.domain.sync.RegisterPlayIntegrityListener_Factory;
import pl.solberia.mimetec.domain.sync.RegisterSyncListener;

/**
 * Implements the raw Provider type, so get() returns Object and callers must cast the result to
 * AppStartDependencies.
 */
public final class AppGraphProvider implements Provider {
    /**
     * Field names do not describe what each provider yields; the type argument decides which
     * AppStartDependencies constructor slot the value fills.
     */
    public final Provider<NotificationListener> startTasksProvider;
    public final Provider<LocationSession> healthServiceProvider;
    public final Provider<LocationProfileServices> deletionWorkerProvider;
    public final Provider<AppStartTasks> wipeWorkerProvider;
    public final Provider<SolberiaRepositoryHolder> wrapperProvider;
    public final Provider<CommunicationService> communicationServiceProvider;
    public final Provider<InactivityEventProcessor> inactivityEventProcessorProvider;
    public final Provider<RegistrationDependencies> storageProvider;
    public final Provider<KnoxCymeTra> knoxAppsManagerProvider;
    public final Provider<RegisterReceiversOnAppStarted> registerReceiversOnAppStartedProvider;
    public final Provider<TelephonyObserverHolder> keyguardControllerProvider;
    public final Provider<RegisterObserversOnAppStarted> registerObserversOnAppStartedProvider;
    public final Provider<QuarantineJobHolder> quarantineJobHolderProvider;
    public final Provider<DeactivateHandler> transferProvider;
    public final Provider<CredentialsController> idHolderProvider;
    public final Provider<CloudMessagingRepo> cloudMessagingRepoProvider;
    public final Provider<RunTasksAfterUpdate> startGMSWorkProvider;
    public final Provider<RecoveryDependencies> recoveryDepsProvider;
    public final Provider<RegisterSyncListener> integrityCheckProvider;
    public final Provider<RegisterPlayIntegrityListener> playIntegrityProvider;
    public final Provider<ErrorCallbacks> logCallbacksProvider;
    public final Provider<FileStateListener> fileStateListenerProvider;
    public final Provider<SyncListener> syncButtonProvider;
    public final Provider<BusEventAwaiter> whatsNewRepositoryProvider;
    public final Provider<MigrationDeps> migrationDepsProvider;
    public final Provider<OnDatabaseRecovered> onDatabaseRecoveredProvider;
    public final Provider<LogCallbacks> errorCallbacksProvider;
    public final Provider<TransferListener> transferListenerProvider;
    public final Provider<EnrollmentUseCase> enrollmentUseCaseProvider;
    public final Provider<CredentialsUseCase> credentialsUseCaseProvider;
    public final Provider<EventRelay> messengerListenerProvider;

    /**
     * Each parameter typed as a concrete factory is stored into a field of type Provider<T>, so
     * that factory must provide T. The two dagger.internal.DelegateFactory arguments become the
     * LocationProfileServices and DeactivateHandler providers.
     */
    public AppGraphProvider(NotificationListenerFactory startTasksProvider,
            Provider<LocationSession> healthServiceProvider, dagger.internal.DelegateFactory deletionWorkerProvider,
            ServicesProvider wipeWorkerProvider, Provider<SolberiaRepositoryHolder> wrapperProvider,
            Provider<CommunicationService> communicationServiceProvider,
            InactivityEventProcessorFactory inactivityEventProcessorProvider,
            Provider<RegistrationDependencies> storageProvider, ApiDependencyProvider knoxAppsManagerProvider,
            RegistrationProvider registerReceiversOnAppStartedProvider,
            CertificateChangeFactory keyguardControllerProvider,
            KioskDeleteProvider registerObserversOnAppStartedProvider,
            CertificateJobFactory quarantineJobHolderProvider, dagger.internal.DelegateFactory transferProvider,
            ManagerFactory idHolderProvider, MultiProviderFactory2 cloudMessagingRepoProvider,
            AppUpdatePolicyFactory startGMSWorkProvider, ServiceProviderFactory3 recoveryDepsProvider,
            Provider<RegisterSyncListener> integrityCheckProvider,
            RegisterPlayIntegrityListener_Factory playIntegrityProvider, MiscServiceProvider2 logCallbacksProvider,
            Provider<FileStateListener> fileStateListenerProvider, RegistrationHandlerProvider syncButtonProvider,
            EventPelleTiaProvider whatsNewRepositoryProvider, Provider<MigrationDeps> migrationDepsProvider,
            Provider<OnDatabaseRecovered> onDatabaseRecoveredProvider, KeyguardFactory errorCallbacksProvider,
            Provider<TransferListener> transferListenerProvider,
            Provider<EnrollmentUseCase> enrollmentUseCaseProvider,
            Provider<CredentialsUseCase> credentialsUseCaseProvider,
            Provider<EventRelay> messengerListenerProvider) {
        // The constructor only stores references; no provider's get() runs during construction.
        this.startTasksProvider = startTasksProvider;
        this.healthServiceProvider = healthServiceProvider;
        // A DelegateFactory forwards get() to a delegate that Dagger installs after construction,
        // which lets it be stored here before its target exists.
        this.deletionWorkerProvider = deletionWorkerProvider;
        // This is the ServicesProvider defined alongside this class; its get() returns an
        // AppStartTasks, which matches the field's type argument even though ServicesProvider
        // implements the raw Provider.
        this.wipeWorkerProvider = wipeWorkerProvider;
        this.wrapperProvider = wrapperProvider;
        this.communicationServiceProvider = communicationServiceProvider;
        this.inactivityEventProcessorProvider = inactivityEventProcessorProvider;
        this.storageProvider = storageProvider;
        this.knoxAppsManagerProvider = knoxAppsManagerProvider;
        // The raw cast skips the compile-time check of what this factory yields; a mismatch
        // surfaces only where the value is used, here when the Lazy built from it is read and its
        // result consumed.
        this.registerReceiversOnAppStartedProvider = (Provider) registerReceiversOnAppStartedProvider;
        this.keyguardControllerProvider = (Provider) keyguardControllerProvider;
        this.registerObserversOnAppStartedProvider = (Provider) registerObserversOnAppStartedProvider;
        this.quarantineJobHolderProvider = quarantineJobHolderProvider;
        this.transferProvider = transferProvider;
        // Same raw cast, but this provider is resolved eagerly, so a wrong type would throw
        // ClassCastException at its assignment to the CredentialsController local in get().
        this.idHolderProvider = (Provider) idHolderProvider;
        this.cloudMessagingRepoProvider = (Provider) cloudMessagingRepoProvider;
        this.startGMSWorkProvider = startGMSWorkProvider;
        this.recoveryDepsProvider = (Provider) recoveryDepsProvider;
        this.integrityCheckProvider = integrityCheckProvider;
        this.playIntegrityProvider = playIntegrityProvider;
        this.logCallbacksProvider = (Provider) logCallbacksProvider;
        this.fileStateListenerProvider = fileStateListenerProvider;
        this.syncButtonProvider = syncButtonProvider;
        this.whatsNewRepositoryProvider = (Provider) whatsNewRepositoryProvider;
        this.migrationDepsProvider = migrationDepsProvider;
        this.onDatabaseRecoveredProvider = onDatabaseRecoveredProvider;
        this.errorCallbacksProvider = (Provider) errorCallbacksProvider;
        this.transferListenerProvider = transferListenerProvider;
        this.enrollmentUseCaseProvider = enrollmentUseCaseProvider;
        this.credentialsUseCaseProvider = credentialsUseCaseProvider;
        this.messengerListenerProvider = messengerListenerProvider;
    }

    /**
     * Lazy caching is per wrapper, so a lazily built object is shared only by code holding this
     * call's AppStartDependencies; a second call builds it again unless the provider itself
     * returns a shared instance.
     */
    @Override
    public final Object get() {
        // Two kinds of argument are gathered here. Some values are fetched now with get(). Others
        // are Lazy wrappers built from the provider itself, and get() is never called on
        // those providers in this method.
        NotificationListener notificationListener = startTasksProvider.get();
        // DoubleCheck.lazy only wraps the provider; the LocationSession is created on the first
        // Lazy.get(), at most once per wrapper even under concurrent reads, and later reads return
        // the cached object.
        Lazy locationSession = dagger.internal.DoubleCheck.lazy(healthServiceProvider);
        // Because the DelegateFactory is only wrapped here, its delegate need not be set when this
        // get() runs, only when the Lazy is first read; the same holds for the DeactivateHandler
        // provider.
        Lazy locationProfileServices = dagger.internal.DoubleCheck.lazy(deletionWorkerProvider);
        // Building AppStartTasks is deferred: neither ServicesProvider.get() nor any of its
        // sixteen providers runs until this Lazy is read.
        Lazy appStartTasks = dagger.internal.DoubleCheck.lazy(wipeWorkerProvider);
        // Eager get() calls run in the order written, so any side effects of creating these
        // objects follow this sequence, and an exception from any one aborts get() before
        // AppStartDependencies is built.
        SolberiaRepositoryHolder repositoryHolder = wrapperProvider.get();
        CommunicationService communicationService = communicationServiceProvider.get();
        Lazy inactivityEventProcessor = dagger.internal.DoubleCheck.lazy(inactivityEventProcessorProvider);
        RegistrationDependencies registrationDependencies = storageProvider.get();
        KnoxCymeTra knoxCymeTra = knoxAppsManagerProvider.get();
        Lazy registerReceivers = dagger.internal.DoubleCheck.lazy(registerReceiversOnAppStartedProvider);
        Lazy telephonyObserverHolder = dagger.internal.DoubleCheck.lazy(keyguardControllerProvider);
        Lazy registerObservers = dagger.internal.DoubleCheck.lazy(registerObserversOnAppStartedProvider);
        Lazy quarantineJobHolder = dagger.internal.DoubleCheck.lazy(quarantineJobHolderProvider);
        Lazy deactivateHandler = dagger.internal.DoubleCheck.lazy(transferProvider);
        CredentialsController credentialsController = idHolderProvider.get();
        CloudMessagingRepo cloudMessagingRepo = cloudMessagingRepoProvider.get();
        Lazy runTasksAfterUpdate = dagger.internal.DoubleCheck.lazy(startGMSWorkProvider);
        RecoveryDependencies recoveryDependencies = recoveryDepsProvider.get();
        RegisterSyncListener registerSyncListener = integrityCheckProvider.get();
        RegisterPlayIntegrityListener registerPlayIntegrityListener = playIntegrityProvider.get();
        ErrorCallbacks logCallbacks = logCallbacksProvider.get();
        // From here to the end, fileStateListener is the only Lazy; the nine inputs after it are
        // resolved immediately.
        Lazy fileStateListener = dagger.internal.DoubleCheck.lazy(fileStateListenerProvider);
        SyncListener syncListener = syncButtonProvider.get();
        BusEventAwaiter busEventAwaiter = whatsNewRepositoryProvider.get();
        MigrationDeps migrationDeps = migrationDepsProvider.get();
        OnDatabaseRecovered onDatabaseRecovered = onDatabaseRecoveredProvider.get();
        // errorCallbacksProvider yields LogCallbacks while logCallbacksProvider yields
        // ErrorCallbacks; when reordering, keep each local paired with its type, not its name.
        LogCallbacks errorCallbacks = errorCallbacksProvider.get();
        TransferListener transferListener = transferListenerProvider.get();
        EnrollmentUseCase enrollmentUseCase = enrollmentUseCaseProvider.get();
        CredentialsUseCase credentialsUseCase = credentialsUseCaseProvider.get();
        EventRelay eventRelay = messengerListenerProvider.get();
        // Argument order must match the AppStartDependencies constructor exactly. Many
        // neighbouring arguments share the Lazy type, so swapping two of them still
        // compiles and wires the wrong component.
        return new AppStartDependencies(notificationListener, locationSession, locationProfileServices, appStartTasks,
                repositoryHolder, communicationService, inactivityEventProcessor, registrationDependencies,
                knoxCymeTra, registerReceivers, telephonyObserverHolder, registerObservers, quarantineJobHolder,
                deactivateHandler, credentialsController, cloudMessagingRepo, runTasksAfterUpdate,
                recoveryDependencies, registerSyncListener, registerPlayIntegrityListener, logCallbacks,
                fileStateListener, syncListener, busEventAwaiter, migrationDeps, onDatabaseRecovered, errorCallbacks,
                transferListener, enrollmentUseCase, credentialsUseCase, eventRelay);
    }
}
