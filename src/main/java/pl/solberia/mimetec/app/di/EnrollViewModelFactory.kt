/*
 * Assembles an EnrollViewModel from fifteen injected sources each time get is called. Most
 * dependencies are resolved at once, while the deactivation handler and the two wipe handlers are
 * wrapped as Kotlin Lazy values, so they are built only when the view model first reads them.
 */
package pl.solberia.mimetec.app.di

import app.command3.LifecycleCallbacks
import app.transfer.ErrorLog
import pl.solberia.mimetec.app.extension.toLazy
import pl.solberia.mimetec.app.ui.enroll.EnrollStateMachine
import pl.solberia.mimetec.app.ui.enroll.EnrollViewModel
import pl.solberia.mimetec.domain.SolberiaStatusBus
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.enroll.Enroll
import pl.solberia.mimetec.domain.enroll.EnrollDeviceInfo
import pl.solberia.mimetec.domain.registration.RegistrationStorage
import rx.scheduler.SchedulerProvider

/**
 * The two DelegateFactory fields stand for bindings whose delegate is assigned later during graph
 * construction, so get has to run after that assignment.
 */
class EnrollViewModelFactory(
    private val module: ModuleMarker,
    private val enrollProvider: javax.inject.Provider<Enroll>,
    private val enrollStateMachineProvider: javax.inject.Provider<EnrollStateMachine>,
    private val enrollLoggerProvider: javax.inject.Provider<LifecycleCallbacks>,
    private val credentialsRepoProvider: CredentialsRepositoryFactory,
    private val registrationInfoRepoProvider: javax.inject.Provider<RegistrationStorage>,
    private val schedulerProvider: javax.inject.Provider<SchedulerProvider>,
    private val adminApiProvider: javax.inject.Provider<AdminApi>,
    private val deactivateByRegistrationLazyProvider: dagger.internal.DelegateFactory<*>,
    private val wipeDeviceOwnerLazyProvider: AdminKnoxFactory,
    private val wipeCopeLazyProvider: FactoryResetPelleTiaProviders,
    private val commandRepoProvider: LocalDataSourceFactory,
    private val taskExecutorProvider: dagger.internal.DelegateFactory<pl.solberia.mimetec.domain.cmd.TaskQueue>,
    private val solberiaEventBusProvider: javax.inject.Provider<SolberiaStatusBus>,
    private val getEnrollStatusLogsProvider: javax.inject.Provider<EnrollDeviceInfo>,
    private val enrollLogsLocalDaoProvider: javax.inject.Provider<ErrorLog>
) : javax.inject.Provider<EnrollViewModel> {

    override fun get(): EnrollViewModel {
        // Arguments follow EnrollViewModel's parameter order rather than the field order, so the
        // state machine comes before enroll. DoubleCheck.lazy keeps the first value per wrapper,
        // and each get call creates new wrappers, so that cache lasts only as long as one view
        // model. The casts to kotlin.Lazy types are unchecked because of generic erasure, so a
        // wrong type surfaces only when the value is first read.
        return EnrollViewModel(
            enrollStateMachineProvider.get(),
            enrollProvider.get(),
            enrollLoggerProvider.get(),
            credentialsRepoProvider.get(),
            registrationInfoRepoProvider.get(),
            schedulerProvider.get(),
            adminApiProvider.get(),
            dagger.internal.DoubleCheck.lazy(deactivateByRegistrationLazyProvider).toLazy() as kotlin.Lazy<pl.solberia.mimetec.domain.deactivate.DeactivateHandler>,
            dagger.internal.DoubleCheck.lazy(wipeDeviceOwnerLazyProvider).toLazy(),
            dagger.internal.DoubleCheck.lazy(wipeCopeLazyProvider).toLazy() as kotlin.Lazy<devicepolicy.wipe.FactoryResetProtectionAction>,
            commandRepoProvider.get(),
            taskExecutorProvider.get(),
            solberiaEventBusProvider.get(),
            getEnrollStatusLogsProvider.get(),
            enrollLogsLocalDaoProvider.get()
        )
    }
}
