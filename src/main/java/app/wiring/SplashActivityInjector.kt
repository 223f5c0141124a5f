/*
 * Assembles the full SplashPresenter object graph for a SplashActivity, then sets its data
 * recovery and settings fields. The presenter's main dependency is a data recovery object from
 * DataRecoveryFactory. That object nests a recovery repository over the HTTP API and device status
 * mapping, plus a status object from StatusProvider that combines a KmeService, a Knox component
 * and password status verification. The enrollment and credentials use cases draw on the same
 * component methods as the recovery branch: the database API, the listener and the credentials
 * repository.
 */
package app.wiring

import app.wiring.GsonProvider as GsonFactory
import android.app.KeyguardManager
import android.content.Context
import dagger.internal.Preconditions
import app.datarecovery.DataRecoveryRepositoryImpl
import app.device.DeviceCapabilities
import app.profile.serial.SplashPresenter
import app.security.KnoxCymeTra
import app.status.FirstStatusPrefs
import app.enrollment.CredentialsUseCase
import app.enrollment.EnrollmentUseCase
import app.http.sim.SimSlotsMapper
import appinfo.AppInfoMapper
import dagger.android.AndroidInjector
import dagger.internal.DoubleCheck
import database2.DatabaseInitPreferences
import logout.RegistrationGateway as HttpApi
import kme.KmeService
import password.status.PasswordStatusRemoteApi
import pl.solberia.mimetec.app.di.ConnectionInfoFactory
import pl.solberia.mimetec.app.di.DataRecoveryAndKioskProvider
import pl.solberia.mimetec.app.di.DataRecoveryFactory
import pl.solberia.mimetec.app.di.BroadcastReceiverSetFactory
import pl.solberia.mimetec.app.di.StatusProvider
import pl.solberia.mimetec.app.di.PasswordStatusFactory
import pl.solberia.mimetec.device.administrator.DeviceSecurityApi
import pl.solberia.mimetec.data.communication.connection.CellConnectionLabels
import pl.solberia.mimetec.data.registration.DeviceStatusMapperHolder
import pl.solberia.mimetec.domain.password.status.SendPasswordStatus
import pl.solberia.mimetec.domain.password.status.UnsentStatusSender
import pl.solberia.mimetec.domain.password.status.VerifierHolder
import pl.solberia.mimetec.mvp.splash.SplashActivity

/**
 * Holds only the AppComponent. Every inject call reads providers afresh, so objects created with
 * constructors here are never reused between calls. These include DatabaseInitPreferences,
 * DeviceCapabilities, SendPasswordStatus and each PasswordStatusRemoteApi.
 */
class SplashActivityInjector(val component: AppComponent) : AndroidInjector<Any> {

    /**
     * Kotlin evaluates each argument list left to right and builds inner objects before the
     * constructor that takes them. After the first twelve plain arguments, the work runs depth
     * first: the recovery repository and mapper chain, then the status branch with the KmeService
     * and password verifier, then the two use cases, and only then the SplashPresenter
     * constructor. Any exception along the way ends the method before presenter, databaseRecovery
     * or settings are written.
     */
    override fun inject(o: Any) {
        // Several sources are asked more than once in this graph. okHttpListener.get() runs four
        // times inside the presenter and once more below. httpApiProvider.get(),
        // createPasswordStatusRepository() and contextProvider.get() are each called three or four
        // times, and createDatabaseApi() and createCredentialsRepository() three times each.
        // Whether these calls return one shared object depends on the component's providers. Two
        // separate SendPasswordStatus objects are built: one goes straight to
        // PasswordStatusFactory and one is wrapped by UnsentStatusSender. The receiver set given
        // to KmeService takes sixteen DoubleCheck lazy wrappers, so none of those providers
        // produces a value until the set calls get().
        with(o as SplashActivity) {
            // Every httpApiProvider value is cast to HttpApi and throws ClassCastException on any
            // other type. The keyguard service is cast to a nullable KeyguardManager, so a missing
            // service yields null, also hands it on unchanged, and the !! then throws
            // NullPointerException, leaving presenter unset. Providers wrapped by DoubleCheck.a are handed
            // over without calling get() here, while every other provider's get() runs during this
            // injection.
            presenter = SplashPresenter(
                DoubleCheck.lazy(component.disposablesProvider),
                component.createKioskRepository(),
                component.domainServiceHolder.get(),
                component.domainProvider.get(),
                component.registrationHolder.get(),
                component.sessionTokenProvider.get(),
                DatabaseInitPreferences(component.contextProvider.get()),
                component.schedulerProvider.get(),
                component.createAppManager(),
                AppComponent.buildCalendarService(component),
                component.createDisplayApi(),
                component.createDatabaseApi(),
                DataRecoveryFactory.createDataRecovery(
                    component.remoteConfig,
                    DoubleCheck.lazy(component.devicePolicyHandler),
                    DoubleCheck.lazy(component.appSettings),
                    DataRecoveryAndKioskProvider.createDataRecovery(
                        component.remoteConfig,
                        DataRecoveryRepositoryImpl(
                            component.httpApiProvider.get() as HttpApi,
                            DeviceStatusMapperHolder(
                                ConnectionInfoFactory.provideConnectionInfo(
                                    component.cacheStore,
                                    GsonFactory.createGson(component.adminReceiverComponent),
                                    SimSlotsMapper(GsonFactory.createGson(component.adminReceiverComponent)),
                                    CellConnectionLabels,
                                    AppInfoMapper(
                                        GsonFactory.createGson(component.adminReceiverComponent),
                                        component.domainServiceHolder.get()
                                    )
                                )
                            ),
                            component.calendarApiProvider.get()
                        ),
                        component.eventBusRef.get(),
                        component.dataRecoveryProvider.get(),
                        component.okHttpListener.get()
                    ),
                    StatusProvider.provideStatus(
                        component.cacheStore,
                        FirstStatusPrefs(component.createPrefsDao()),
                        KmeService(
                            BroadcastReceiverSetFactory.createReceiverSet(
                                component.appComponent,
                                component.contextProvider.get(),
                                DoubleCheck.lazy(component.fileFlow),
                                DoubleCheck.lazy(component.colorFlow),
                                DoubleCheck.lazy(component.eventRouter2),
                                DoubleCheck.lazy(component.batteryMonitor),
                                DoubleCheck.lazy(component.screenLockController),
                                DoubleCheck.lazy(component.ringtonePolicy),
                                DoubleCheck.lazy(component.clockSyncManager2),
                                DoubleCheck.lazy(component.workerProvider),
                                DoubleCheck.lazy(component.moduleProvider),
                                DoubleCheck.lazy(component.clipboardPolicy),
                                DoubleCheck.lazy(component.adapterProvider),
                                DoubleCheck.lazy(component.idProvider),
                                DoubleCheck.lazy(component.dependencyProvider),
                                DoubleCheck.lazy(component.diagnosticsHelper),
                                DoubleCheck.lazy(component.timeoutHandler),
                                DoubleCheck.lazy(component.keyboardPolicy)
                            ),
                            component.heartbeatHolder.get(),
                            component.keyStoreProvider.get()
                        ),
                        component.commandHolder.get(),
                        component.createLockTaskController(),
                        KnoxCymeTra(
                            DeviceCapabilities(),
                            component.heartbeatHolder.get(),
                            component.createApplicationsOutputAdapter(),
                            component.adminApiProvider.get()
                        ),
                        VerifierHolder(
                            PasswordStatusFactory.create(
                                component.bundleStore2,
                                DeviceSecurityApi((component.contextProvider.get()
                                    .getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager?).also { Preconditions.checkNotNullFromProvides(it) }!!),
                                component.createPasswordStatusRepository(),
                                component.calendarApiProvider.get(),
                                SendPasswordStatus(
                                    PasswordStatusRemoteApi(component.httpApiProvider.get() as HttpApi),
                                    component.createPasswordStatusRepository(),),
                                UnsentStatusSender(
                                    component.createPasswordStatusRepository(),
                                    SendPasswordStatus(
                                        PasswordStatusRemoteApi(component.httpApiProvider.get() as HttpApi),
                                        component.createPasswordStatusRepository(),
                                    )
                                )
                            )
                        ),
                        DeviceCapabilities(),
                        component.adminApiProvider.get(),
                        component.registrationHolder.get()
                    ),
                    component.okHttpListener.get(),
                    component.createCredentialsRepository()
                ),
                EnrollmentUseCase(component.createDatabaseApi(),
                    component.okHttpListener.get(),
                    component.createCredentialsRepository(),
                    DatabaseInitPreferences(component.contextProvider.get()),),
                CredentialsUseCase(component.createDatabaseApi(),
                    component.okHttpListener.get(),
                    component.createCredentialsRepository(),)
            )
            // Runs only after the presenter is assigned. This is the second
            // dataRecoveryProvider.get() of the injection; the first went into
            // DataRecoveryAndKioskProvider.createDataRecovery. The activity holds the same object
            // as that branch only if the provider returns a cached instance.
            databaseRecovery = component.dataRecoveryProvider.get()
            // This is the fifth okHttpListener.get() call of the injection. The same source also
            // feeds the recovery branch, DataRecoveryFactory and both use cases, so settings
            // matches what those consumers hold only if the provider is scoped.
            settings = component.okHttpListener.get()
        }
    }
}
