/*
 * Assembles a RegistrationCleaner on every get() from four collaborators: a task component, a KME
 * service, a cloud messaging API and an application manager. Three arrive as concrete provider
 * classes and are stored as generic Provider fields, which compiles only because those classes
 * implement the matching Provider interfaces. The fourth is taken as a Provider directly.
 */
package pl.solberia.mimetec.app.di

import app.task.component.TaskComponent
import javax.inject.Provider
import kme.KmeService
import knoxmodules.SendKmeEnrolledProvider
import app.registration.CloudMessagingApi
import pl.solberia.mimetec.core.database.api.DatabaseApiFactory as DatabasePortProvider
import pl.solberia.mimetec.domain.registration.RegistrationCleaner
import app.applications.di.ApplicationsOutputAdapterProvider as ApplicationsPortProvider
import app.management.ApplicationManager

class RegistrationFactory(
    val module: ModuleMarker,
    databasePortProvider: DatabasePortProvider,
    sendKmeEnrolledProvider: SendKmeEnrolledProvider,
    val cloudMessagingApiProvider: Provider<CloudMessagingApi>,
    applicationsPortProvider: ApplicationsPortProvider
) : Provider<RegistrationCleaner> {
    val databasePortProvider: Provider<TaskComponent> = databasePortProvider
    val sendKmeEnrolledProvider: Provider<KmeService> = sendKmeEnrolledProvider
    val applicationsPortProvider: Provider<ApplicationManager> = applicationsPortProvider

    /**
     * The providers are read in the cleaner's constructor order, one call each, before the cleaner
     * is built.
     */
    override fun get(): RegistrationCleaner {
        val databasePort = databasePortProvider.get()
        val kmeService = sendKmeEnrolledProvider.get()
        val cloudMessagingApi = cloudMessagingApiProvider.get()
        val applicationsPort = applicationsPortProvider.get()

        return RegistrationCleaner(
            databasePort,
            kmeService,
            cloudMessagingApi,
            applicationsPort
        )
    }
}
