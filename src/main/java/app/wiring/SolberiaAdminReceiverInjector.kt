/*
 * Wires a SolberiaAdminReceiver with a presenter, a lock-task logger and a certificate service
 * assembled from several certificate use cases. A logger built from a child config and two values
 * taken directly from the component fill the remaining fields. The admin receiver factory is
 * created once per injector and shared by all inject calls. Each call wraps it in its own
 * DoubleCheck.lazy. Every certificate use case is rebuilt per call, and each one asks
 * component.certificatesInputPort() separately.
 */
package app.wiring

import dralevan.PasswordContextProvider as AdminActionsFactory
import presenter.MainPresenter as AdminReceiverHandler
import adminreceiver.AdminReceiverFactory
import app.certificates.di.AddValvoRioFactory
import app.certificates.di.CertificateServiceFactory as CertificatesHandlerFactory
import inputport.InputPortHolder as CertificateSpecification
import dagger.android.AndroidInjector
import dagger.internal.DoubleCheck
import pl.solberia.mimetec.app.di.CertificatesAndAdminFactory as ActivationLoggerConfigFactory
import pl.solberia.mimetec.app.di.AdminPolicyFactory
import pl.solberia.mimetec.app.di.ValvoRioFactory as ValvoRioCleanupFactory
import pl.solberia.mimetec.app.di.MultiServiceFactory2 as CertificateSyncFactory
import pl.solberia.mimetec.app.di.EnrollLoggerConfigFactory
import pl.solberia.mimetec.app.di.LockTaskLoggerConfigFactory
import pl.solberia.mimetec.app.di.UseCaseFactory2 as RemoveUnusedValvoRioFactory
import pl.solberia.mimetec.app.module_logger.CertificateLogger as ActivationLogger
import pl.solberia.mimetec.app.module_logger.EnrollLogger
import pl.solberia.mimetec.app.module_logger.SolberiaLockTaskLogger
import pl.solberia.mimetec.feature.certificates.domain.usecase.CanRemoveCertificate as AddCertificate
import pl.solberia.mimetec.feature.certificates.domain.usecase.BoundCertificateChecker as DeleteCertificate
import pl.solberia.mimetec.feature.certificates.domain.usecase.UninstallCertificateFileUseCase as FindCertificates
import pl.solberia.mimetec.feature.certificates.domain.usecase.ProfileFetcher as GetCertificates
import pl.solberia.mimetec.feature.certificates.domain.usecase.CertificateLookup as RemoveCertificate
import pl.solberia.mimetec.feature.certificates.domain.usecase.CertificateTypeRouter as SaveCertificate
import pl.solberia.mimetec.feature.certificates.domain.usecase.BindingRemover as UpdateCertificates
import pl.solberia.mimetec.receiver.SolberiaAdminReceiver
import app.startup.DefaultDeactivateSenderProvider as CertificatesRestrictor

/**
 * Fills a SolberiaAdminReceiver by hand from the component's providers. Every call to inject builds
 * new handler and logger objects for that receiver.
 */
class SolberiaAdminReceiverInjector(val component: AppComponent) : AndroidInjector<SolberiaAdminReceiver> {

    /**
     * Built when the injector is constructed. It holds provider references rather than instances,
     * so nothing behind those providers is resolved here. Because it is passed to DoubleCheck.lazy
     * below, it must act as a Provider. adminReceiverSettingsProvider goes both to it and to
     * AdminActionsFactory.
     */
    val adminReceiverFactory = AdminReceiverFactory(
        AdminPolicyFactory(
            component.adminPolicyProvider,
            component.adminPolicyStoreProvider
        ),
        component.adminReceiverSettingsProvider,
        AdminActionsFactory(
            component.adminApiProvider,
            component.adminSettingsProvider,
            component.publishEventBusProvider,
            component.devicePolicyProvider,
            component.policyRepositoryProvider,
            component.policyMapperProvider,
            component.policyValidatorProvider,
            component.adminReceiverSettingsProvider,
            component.policyReporterProvider
        )
    )

    override fun inject(instance: SolberiaAdminReceiver) {
        instance.apply {
            // The presenter mixes eager and deferred arguments. Most providers are resolved now
            // with get(). adminCommandMapperProvider is passed as a provider. The admin receiver
            // factory and the admin event listener go through DoubleCheck.lazy, so each is
            // resolved only when first asked for.
            presenter = AdminReceiverHandler(
                DoubleCheck.lazy(adminReceiverFactory),
                component.regTypeProvider.get(),
                component.registrationStateProvider.get(),
                component.adminCommandMapperProvider,
                component.adminEventBusProvider.get(),
                component.adminApiProvider.get(),
                component.schedulerProvider.get(),
                CertificatesRestrictor(component.contextProvider.get()),
                component.publishEventBusProvider.get(),
                component.quarantineRepository(),
                component.commandProcessorProvider.get(),
                component.mdmSettings(),
                EnrollLogger(EnrollLoggerConfigFactory.create(component.loggerModule, component.loggerConfig())),
                DoubleCheck.lazy(component.adminEventListenerProvider),
                component.applicationsOutputAdapter(),
                component.activityManager()
            )
            // The lock-task logger is stored in policyHandler. Its config comes from the same
            // logger module and logger config as the EnrollLogger above.
            policyHandler =
                SolberiaLockTaskLogger(LockTaskLoggerConfigFactory.create(component.loggerModule, component.loggerConfig()))

            // The locals below are built in dependency order, because createCertificateService
            // takes them as arguments. certificatesModule is read once and reused by every factory
            // call.
            val certificatesModule = component.certificatesModule
            val getCertificates = GetCertificates(component.certificatesInputPort())
            val saveCertificate = SaveCertificate(component.certificatesInputPort())
            val deleteCertificate = DeleteCertificate(component.certificatesInputPort())
            val certificateChangeEventBus = component.certificateChangeEventBusProvider.get()
            // FindCertificates gets the input port twice: once directly and once wrapped in
            // CertificateSpecification.
            val certificateSync = CertificateSyncFactory.createRemoveCertificateUseCase(
                certificatesModule,
                component.certificatesInputPort(),
                AddCertificate(component.certificatesInputPort()),
                FindCertificates(
                    component.certificatesInputPort(),
                    CertificateSpecification(component.certificatesInputPort())
                ),
                UpdateCertificates(component.certificatesInputPort())
            )
            // addValvoRio gets its own GetCertificates instead of the getCertificates local. It
            // also fetches the change event bus from the provider again rather than reusing
            // certificateChangeEventBus.
            val addValvoRio = AddValvoRioFactory.createAddValvoRio(
                certificatesModule,
                component.certificateChangeEventBusProvider.get(),
                GetCertificates(component.certificatesInputPort()),
                component.valvoRioStore(),
                component.certificatesInputPort()
            )
            // This call and valvoRioCleanup below take the same argument list, with the input port
            // first and the module second, through different factories.
            val removeUnusedValvoRio = RemoveUnusedValvoRioFactory.createRemoveUnusedValvoRio(
                component.certificatesInputPort(),
                certificatesModule,
                component.certificateChangeEventBusProvider.get(),
                RemoveCertificate(component.certificatesInputPort()),
                component.certificateUsageChecker()
            )
            val cleanupInputPort = component.certificatesInputPort()
            val cleanupUsageChecker = component.certificateUsageChecker()
            // The port and the usage checker go into locals first, but the bus and
            // RemoveCertificate are still made inline, so the two cleanups do not share a
            // RemoveCertificate.
            val valvoRioCleanup = ValvoRioCleanupFactory.createValvoRio(
                cleanupInputPort,
                certificatesModule,
                component.certificateChangeEventBusProvider.get(),
                RemoveCertificate(component.certificatesInputPort()),
                cleanupUsageChecker
            )
            // The result is stored in certificateAliasResolver. Besides the locals, it receives
            // the input port, the valvoRio store and the usage checker, each fetched from the
            // component once more.
            certificateAliasResolver = CertificatesHandlerFactory.createCertificateService(
                certificatesModule,
                getCertificates,
                saveCertificate,
                deleteCertificate,
                certificateChangeEventBus,
                certificateSync,
                addValvoRio,
                removeUnusedValvoRio,
                valvoRioCleanup,
                component.certificatesInputPort(),
                component.valvoRioStore(),
                component.certificateUsageChecker()
            )

            // This logger uses createChildConfig rather than the create methods used for the
            // enroll and lock-task loggers.
            certificateStore =
                ActivationLogger(ActivationLoggerConfigFactory.createChildConfig(component.loggerModule, component.loggerConfig()))
            // eventLogger uses the same broadcastLogger() as the Knox receivers.
            packageManager = component.configError()
            eventLogger = component.broadcastLogger()
        }
    }
}
