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
import javax.inject.Provider as a_2
import rx.scheduler.SchedulerProvider
import app.task.component.TaskDependencies

// Serves two bindings; the constructor used sets the mode that get() builds for
class CompositeProvider : a_2<Any> {
    /**
     * Fixed at construction; get() treats 0 as the KioskSyncDeps binding and every other value as
     * InitializeRoom.
     */
    private val mode: Int
    private val repoProvider: a_2<*>
    private val senderProvider: a_2<*>
    private val apiProvider: a_2<*>
    /**
     * Untyped and nullable because mode 0 stores a KioskModule2 here that get() never reads, while
     * mode 1 stores a provider that get() casts and calls.
     */
    private val module: Any?

    // mode 0: builds KioskSyncDeps
    constructor(
        module2: KioskModule2,
        repoProvider: KioskRepositoryProvider,
        senderProvider: a_2<*>,
        apiProvider: a_2<*>,
    ) {
        mode = 0
        module = module2
        this.repoProvider = repoProvider
        this.senderProvider = senderProvider
        this.apiProvider = apiProvider
    }

    // mode 1: builds InitializeRoom; module holds the fourth provider
    constructor(
        repoProvider: a_2<*>,
        senderProvider: a_2<*>,
        apiProvider: TaskDependenciesProvider,
        module: a_2<*>,
    ) {
        mode = 1
        this.repoProvider = repoProvider
        this.senderProvider = senderProvider
        this.apiProvider = apiProvider
        this.module = module
    }

    /**
     * The casts depend on which constructor was used, so a mismatched provider fails here with
     * ClassCastException, not at construction.
     */
    override fun get(): Any = when (mode) {
        0 -> KioskSyncDeps(
            repoProvider.get() as KioskRepository,
            senderProvider.get() as KioskStatusUpdater,
            apiProvider.get() as DateTimeFormatter,
        )
        else -> InitializeRoom(
            repoProvider.get() as RoomDatabaseManager,
            senderProvider.get() as SchedulerProvider,
            apiProvider.get() as TaskDependencies,
            (module as a_2<*>).get() as ActionRelayHolder,
        )
    }
}
