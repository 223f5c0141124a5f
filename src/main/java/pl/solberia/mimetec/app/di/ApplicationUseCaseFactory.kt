/*
 * Wires ApplicationDataSources, the bundle of Knox, admin, registration-type, DAO, sync, file,
 * calendar and file-reading collaborators used for application handling. get() resolves nine
 * providers eagerly and wraps the three policy back ends in DoubleCheck lazies. It then hands
 * everything to the static createApplicationUseCase, which converts those Dagger Lazy values with
 * toLazy before calling the ApplicationDataSources constructor.
 */
package pl.solberia.mimetec.app.di

import app.devicecontrol.DateTimeFormatter
import app.devicecontrol.FileProvider2
import applications.ApplicationsComponent
import dagger.internal.DoubleCheck
import dao.ApplicationDao
import dao.ApplicationSyncService
import dao.PendingActionDao
import javax.inject.Provider
import app.knox.KnoxFacade
import dagger.Lazy
import mdm.adapter.DpmLockTaskAdapter
import mdm.adapter.KnoxApplicationPolicy
import app.management.PolicyManager
import pl.solberia.mimetec.app.extension.toLazy
import pl.solberia.mimetec.domain.RegTypeProvider
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.application.ApplicationDataSources
import app.services.FileTextReader

/**
 * Takes thirteen constructor arguments, the module plus twelve providers, and copies each into a
 * same-named public field.
 */
internal class ApplicationUseCaseFactory(
    module: ApplicationsComponent,
    knoxApiProvider: Provider<KnoxFacade>,
    regTypeProvider: Provider<RegTypeProvider>,
    adminApiProvider: Provider<AdminApi>,
    knoxApplicationApiLazyProvider: Provider<KnoxApplicationPolicy>,
    enterpriseApplicationApiLazyProvider: Provider<PolicyManager>,
    adminApplicationApiLazyProvider: Provider<DpmLockTaskAdapter>,
    applicationsLocalDaoProvider: Provider<ApplicationDao>,
    applicationsRemoteDaoProvider: Provider<ApplicationSyncService>,
    applicationsFilesApiProvider: Provider<FileProvider2>,
    applicationTaskLocalDaoProvider: Provider<PendingActionDao>,
    calendarApiProvider: Provider<DateTimeFormatter>,
    checksumCalculationApiProvider: Provider<FileTextReader>,
) : Provider<ApplicationDataSources> {
    @JvmField val module: ApplicationsComponent = module
    @JvmField val knoxApiProvider: Provider<KnoxFacade> = knoxApiProvider
    @JvmField val regTypeProvider: Provider<RegTypeProvider> = regTypeProvider
    @JvmField val adminApiProvider: Provider<AdminApi> = adminApiProvider
    /**
     * DoubleCheck.lazy wraps this provider anew on each get(), so every ApplicationDataSources
     * gets its own memoising wrapper. The provider behind it is called at most once per wrapper,
     * on first access.
     */
    @JvmField val knoxApplicationApiLazyProvider: Provider<KnoxApplicationPolicy> = knoxApplicationApiLazyProvider
    @JvmField val enterpriseApplicationApiLazyProvider: Provider<PolicyManager> = enterpriseApplicationApiLazyProvider
    @JvmField val adminApplicationApiLazyProvider: Provider<DpmLockTaskAdapter> = adminApplicationApiLazyProvider
    @JvmField val applicationsLocalDaoProvider: Provider<ApplicationDao> = applicationsLocalDaoProvider
    @JvmField val applicationsRemoteDaoProvider: Provider<ApplicationSyncService> = applicationsRemoteDaoProvider
    @JvmField val applicationsFilesApiProvider: Provider<FileProvider2> = applicationsFilesApiProvider
    @JvmField val applicationTaskLocalDaoProvider: Provider<PendingActionDao> = applicationTaskLocalDaoProvider
    @JvmField val calendarApiProvider: Provider<DateTimeFormatter> = calendarApiProvider
    @JvmField val checksumCalculationApiProvider: Provider<FileTextReader> = checksumCalculationApiProvider

    /**
     * Arguments are evaluated left to right, so the eager providers resolve in the listed order,
     * and a failure in one stops those after it. The three *Lazy fields are plain
     * Providers. They go through DoubleCheck.lazy and then toLazy, and get() never calls them directly.
     */
    override fun get(): ApplicationDataSources {
        // The three Lazy wrappers are created on every call. Two ApplicationDataSources instances
        // therefore never share a cached Knox, policy-manager or lock-task adapter through this
        // factory unless the underlying providers are scoped.
        return createApplicationUseCase(
            module,
            knoxApiProvider.get(),
            regTypeProvider.get(),
            adminApiProvider.get(),
            DoubleCheck.lazy(knoxApplicationApiLazyProvider),
            DoubleCheck.lazy(enterpriseApplicationApiLazyProvider),
            DoubleCheck.lazy(adminApplicationApiLazyProvider),
            applicationsLocalDaoProvider.get(),
            applicationsRemoteDaoProvider.get(),
            applicationsFilesApiProvider.get(),
            applicationTaskLocalDaoProvider.get(),
            calendarApiProvider.get(),
            checksumCalculationApiProvider.get(),
        )
    }

    companion object {
        /**
         * JvmStatic exposes this as a static method on the class, so it can build the data sources
         * from already-resolved values without a factory instance.
         */
        @JvmStatic
        fun createApplicationUseCase(
            module: ApplicationsComponent,
            knoxApi: KnoxFacade,
            regTypeProvider: RegTypeProvider,
            adminApi: AdminApi,
            knoxApplicationApiLazy: Lazy<KnoxApplicationPolicy>,
            enterpriseApplicationALazy: Lazy<PolicyManager>,
            adminApplicationApiLazy: Lazy<DpmLockTaskAdapter>,
            applicationsLocalDao: ApplicationDao,
            applicationsRemoteDao: ApplicationSyncService,
            applicationsFilesApi: FileProvider2,
            applicationTaskLocalDao: PendingActionDao,
            calendarApi: DateTimeFormatter,
            checksumCalculationApi: FileTextReader,
        ): ApplicationDataSources {
            // The module is not forwarded, and the remaining arguments keep their parameter order.
            // toLazy from the app's extension package turns each Dagger Lazy into the lazy type
            // the constructor takes, without calling get() on it here.
            return ApplicationDataSources(
                knoxApi,
                regTypeProvider,
                adminApi,
                knoxApplicationApiLazy.toLazy(),
                enterpriseApplicationALazy.toLazy(),
                adminApplicationApiLazy.toLazy(),
                applicationsLocalDao,
                applicationsRemoteDao,
                applicationsFilesApi,
                applicationTaskLocalDao,
                calendarApi,
                checksumCalculationApi,
            )
        }
    }
}
