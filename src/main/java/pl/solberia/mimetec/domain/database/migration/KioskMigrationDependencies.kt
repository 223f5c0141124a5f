/*
 * Bundles the kiosk repository written by KioskUpdateTask and the selector KioskAppsCallable uses
 * to build element lists, together with the registration-type holder and a scheduler.
 */
package pl.solberia.mimetec.domain.database.migration

import app.sync.legacy.LegacyListSelector
import pl.solberia.mimetec.domain.SolberiaRepositoryHolder
import pl.solberia.mimetec.domain.kiosk.KioskRepository
import rx.scheduler.SchedulerProvider

class KioskMigrationDependencies(
    val regTypeProvider: SolberiaRepositoryHolder,
    val kioskRepo: KioskRepository,
    val mapper: LegacyListSelector,
    val scheduler: SchedulerProvider,
)
