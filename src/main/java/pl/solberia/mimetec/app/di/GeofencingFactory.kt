/*
 * Builds a GeofencingSync from an event bus, a scheduler provider and its sync dependencies,
 * asking each provider again on every get call.
 */
package pl.solberia.mimetec.app.di

import geofencingsync.EventBus
import geofencingsync.GeofencingSync
import geofencingsync.GeofencingSyncDependencies
import kiosk.KioskModule
import rx.scheduler.SchedulerProvider

class GeofencingFactory(
    val module: KioskModule,
    val eventBusProvider: javax.inject.Provider<EventBus>,
    val schedulerProvider: javax.inject.Provider<SchedulerProvider>,
    val geofencingSyncProvider: javax.inject.Provider<GeofencingSyncDependencies>
) : javax.inject.Provider<GeofencingSync> {
    /**
     * module.run only makes the module the block's receiver. The block's value, the new
     * GeofencingSync, is what get returns.
     */
    override fun get(): GeofencingSync = module.run {
        GeofencingSync(
            eventBusProvider.get(),
            schedulerProvider.get(),
            geofencingSyncProvider.get()
        )
    }
}
