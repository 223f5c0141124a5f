package pl.solberia.mimetec.app.di

import geofencingsync.EventBus
import geofencingsync.GeofencingSync
import geofencingsync.GeofencingSyncDependencies
import modules.KioskModule
import rx.scheduler.SchedulerProvider

class GeofencingFactory(
    val module: KioskModule,
    val eventBusProvider: rb.a_2<EventBus>,
    val schedulerProvider: rb.a_2<SchedulerProvider>,
    val geofencingSyncProvider: rb.a_2<GeofencingSyncDependencies>
) : rb.a_2<GeofencingSync> {
    /**
     * Builds a new GeofencingSync per call. Arguments are passed in order: event bus, scheduler
     * provider, then sync dependencies.
     */
    override fun get(): GeofencingSync = module.run {
        GeofencingSync(
            eventBusProvider.get(),
            schedulerProvider.get(),
            geofencingSyncProvider.get()
        )
    }
}
