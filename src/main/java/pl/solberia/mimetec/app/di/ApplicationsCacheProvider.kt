/*
 * Assembles a new ApplicationsRepository from seven injected providers each time get is called.
 * The dependencies are the scheduler, the managed device, two in-memory DAOs, the event relay, the
 * logger and the file storage. The module is stored but never read here.
 */
package pl.solberia.mimetec.app.di

import app.management.AppLogger
import app.management.ManagedDevice
import app.services.FileStorage
import applications.ApplicationsComponent
import filter.NameEventRelay
import pl.solberia.mimetec.feature.applications.data.dal.ApplicationsRepository
import pl.solberia.mimetec.feature.applications.data.dal.InMemoryApplicationsCacheDao
import pl.solberia.mimetec.feature.applications.data.dal.InMemoryDownloadedSizeDao
import rx.scheduler.SchedulerProvider

class ApplicationsCacheProvider(
    val module: ApplicationsComponent, val schedulerProvider: javax.inject.Provider<SchedulerProvider>,
    val inputPortProvider: javax.inject.Provider<ManagedDevice>,
    val cacheDaoProvider: javax.inject.Provider<InMemoryApplicationsCacheDao>,
    val progressCacheDaoProvider: javax.inject.Provider<InMemoryDownloadedSizeDao>,
    val downloadEventBusProvider: javax.inject.Provider<NameEventRelay>,
    val loggerProvider: javax.inject.Provider<AppLogger>,
    val fileApiProvider: javax.inject.Provider<FileStorage>
) :
    javax.inject.Provider<Any?> {
    override fun get(): Any? {
        // Every provider is asked for its value on each call, so whether instances are shared
        // depends on how those providers were built. The values are fetched in a different order
        // from the constructor's argument order, so inputPort goes fourth in the call below.
        val scheduler = schedulerProvider.get()
        val inputPort = inputPortProvider.get()
        val cacheDao = cacheDaoProvider.get()
        val progressCacheDao = progressCacheDaoProvider.get()
        val downloadEventBus = downloadEventBusProvider.get()
        val logger = loggerProvider.get()
        val fileApi = fileApiProvider.get()
        return ApplicationsRepository(
            scheduler,
            cacheDao,
            progressCacheDao,
            inputPort,
            downloadEventBus,
            logger,
            fileApi
        )
    }
}
