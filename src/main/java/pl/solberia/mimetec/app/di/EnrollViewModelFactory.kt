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

class EnrollViewModelFactory(
    private val module: ModuleMarker,
    private val enrollProvider: rb.a_2<Enroll>,
    private val enrollStateMachineProvider: rb.a_2<EnrollStateMachine>,
    private val enrollLoggerProvider: rb.a_2<LifecycleCallbacks>,
    private val credentialsRepoProvider: CredentialsRepositoryFactory,
    private val registrationInfoRepoProvider: rb.a_2<RegistrationStorage>,
    private val schedulerProvider: rb.a_2<SchedulerProvider>,
    private val adminApiProvider: rb.a_2<AdminApi>,
    private val deactivateByRegistrationLazyProvider: dagger.internal.b_2,
    private val wipeDeviceOwnerLazyProvider: AdminKnoxFactory,
    private val wipeCopeLazyProvider: FactoryResetPelleTiaProviders,
    private val commandRepoProvider: LocalDataSourceFactory,
    private val taskExecutorProvider: dagger.internal.b_2,
    private val solberiaEventBusProvider: rb.a_2<SolberiaStatusBus>,
    private val getEnrollStatusLogsProvider: rb.a_2<EnrollDeviceInfo>,
    private val enrollLogsLocalDaoProvider: rb.a_2<ErrorLog>
) : rb.a_2<EnrollViewModel> {

    override fun get(): EnrollViewModel {
        // Arguments follow the EnrollViewModel constructor order, not the field order: the state
        // machine goes before enroll.
        return EnrollViewModel(
            enrollStateMachineProvider.get(),
            enrollProvider.get(),
            enrollLoggerProvider.get(),
            credentialsRepoProvider.get(),
            registrationInfoRepoProvider.get(),
            schedulerProvider.get(),
            adminApiProvider.get(),
            dagger.internal.c_2.a(deactivateByRegistrationLazyProvider).toLazy(),
            dagger.internal.c_2.a(wipeDeviceOwnerLazyProvider).toLazy(),
            dagger.internal.c_2.a(wipeCopeLazyProvider).toLazy(),
            commandRepoProvider.get(),
            taskExecutorProvider.get(),
            solberiaEventBusProvider.get(),
            getEnrollStatusLogsProvider.get(),
            enrollLogsLocalDaoProvider.get()
        )
    }
}
