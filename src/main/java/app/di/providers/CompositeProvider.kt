/*
 * Serves as one Provider<Any> that builds either a KioskSyncDeps or an InitializeRoom, depending
 * on which constructor created it. Each constructor stores three or four providers in untyped
 * fields and sets mode. get() then branches on mode, fetches each dependency and casts it to the
 * type that the chosen target constructor expects.
 */
package app.di.providers


import kiosk.KioskModule as KioskModule2
import app.devicecontrol.DateTimeFormatter
import app.events.ActionRelayHolder
import pl.solberia.mimetec.app.di.KioskRepositoryProvider
import pl.solberia.mimetec.app.di.TaskDependenciesFactory as TaskDependenciesProvider
import pl.solberia.mimetec.core.database.room.domain.InitializeRoom
import pl.solberia.mimetec.core.database.room.domain.RoomDatabaseManager
import pl.solberia.mimetec.domain.kiosk.KioskRepository
import pl.solberia.mimetec.domain.kiosk.KioskStatusUpdater
import pl.solberia.mimetec.domain.kiosk.afw.KioskSyncDeps
import javax.inject.Provider
import rx.scheduler.SchedulerProvider
import app.task.component.TaskDependencies

// Serves two bindings; the constructor used sets the mode that get() builds for
class CompositeProvider : Provider<Any> {
    /**
     * Fixed at construction: the KioskModule2 constructor sets 0 and the four-provider constructor
     * sets 1. get() treats any value other than 0 as the InitializeRoom case.
     */
    private val mode: Int
    private val repoProvider: Provider<*>
    private val senderProvider: Provider<*>
    private val apiProvider: Provider<*>
    /**
     * Holds the KioskModule2 in mode 0. In mode 1 it holds the provider that get() casts and calls
     * for the ActionRelayHolder.
     */
    private val module: Any?

    // mode 0: builds KioskSyncDeps
    constructor(
        module2: KioskModule2,
        repoProvider: KioskRepositoryProvider,
        senderProvider: Provider<*>,
        apiProvider: Provider<*>,
    ) {
        mode = 0
        module = module2
        this.repoProvider = repoProvider
        this.senderProvider = senderProvider
        this.apiProvider = apiProvider
    }

    // mode 1: builds InitializeRoom; module holds the fourth provider
    constructor(
        repoProvider: Provider<*>,
        senderProvider: Provider<*>,
        apiProvider: TaskDependenciesProvider,
        module: Provider<*>,
    ) {
        mode = 1
        this.repoProvider = repoProvider
        this.senderProvider = senderProvider
        this.apiProvider = apiProvider
        this.module = module
    }

    /**
     * The casts are not checked when the object is wired. A provider that yields the wrong type
     * fails only here, with a ClassCastException when get() runs.
     */
    override fun get(): Any = when (mode) {
        // Mode 0 fetches the repository, then the status updater, then the DateTimeFormatter,
        // matching the KioskSyncDeps parameter order. Swapped providers would only show up as a
        // cast failure.
        0 -> KioskSyncDeps(
            repoProvider.get() as KioskRepository,
            senderProvider.get() as KioskStatusUpdater,
            apiProvider.get() as DateTimeFormatter,
        )
        else -> InitializeRoom(
            repoProvider.get() as RoomDatabaseManager,
            senderProvider.get() as SchedulerProvider,
            apiProvider.get() as TaskDependencies,
            (module as Provider<*>).get() as ActionRelayHolder,
        )
    }
}
