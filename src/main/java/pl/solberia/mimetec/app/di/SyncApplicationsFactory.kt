/*
 * Builds SyncApplications from a pending-action DAO, an install coordinator and an application
 * manager. All three arrive as concrete factory types and are stored as typed Provider fields.
 * get() resolves them in that order and constructs a new SyncApplications on each call.
 */
package pl.solberia.mimetec.app.di

import app.applications.di.ApplicationsOutputAdapterProvider as ApplicationManagerFactory
import com.google.gson.internal.t_2
import dao.PendingActionDao
import javax.inject.Provider
import app.management.ApplicationManager
import pl.solberia.mimetec.domain.application.InstallAppCoordinator
import pl.solberia.mimetec.domain.sync.SyncApplications

class SyncApplicationsFactory(
    @JvmField val module: t_2,
    applicationTaskLocalDao: PendingActionDaoFactory,
    installApplicationFromServer: InstallAppCoordinatorFactory,
    applicationsPort: ApplicationManagerFactory
) : Provider<Any> {
    @JvmField val applicationTaskLocalDao: Provider<PendingActionDao> = applicationTaskLocalDao
    @JvmField val installApplicationFromServer: Provider<InstallAppCoordinator> = installApplicationFromServer
    /**
     * The applicationsPort parameter is an ApplicationsOutputAdapterProvider, imported under the
     * alias ApplicationManagerFactory.
     */
    @JvmField val applicationsPort: Provider<ApplicationManager> = applicationsPort

    override fun get(): Any {
        return SyncApplications(applicationTaskLocalDao.get(),
                installApplicationFromServer.get(),
                applicationsPort.get())
    }
}
