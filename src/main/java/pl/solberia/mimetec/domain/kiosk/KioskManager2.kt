/*
 * installApps and uninstallApps each compute a set of names, hand it to a mapper and swallow any
 * error. listInstalledPackages reads package names from the Knox restrictions.
 */
package pl.solberia.mimetec.domain.kiosk

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import app.knox.KnoxFacade
import pl.solberia.mimetec.domain.application.ComponentName2
import pl.solberia.mimetec.domain.database.migration.KioskAppsCallable
import pl.solberia.mimetec.domain.eventbus.PublishEventBus
import pl.solberia.mimetec.domain.knox.kiosk.HardwareKeyManager
import rx.scheduler.SchedulerProvider
import java.util.concurrent.Callable

class KioskManager2(
        val componentApi: KioskApi,
        val knoxApi: KnoxFacade,
        val kioskModeEventBus: KioskStatusRelay,
        val publishEventBus: PublishEventBus,
        val keyManager: HardwareKeyManager,
        val scheduler: SchedulerProvider
) {

    fun installApps(apps: List<String?>): Completable {
        // A null set from the callable completes empty, and onErrorComplete turns failures of the
        // callable or the mapper into normal completion.
        return Maybe.fromCallable(KioskAppsCallable(1, this, apps) as Callable<Set<String>>)
                .flatMapCompletable(MissingAppsMapper(this))
                .onErrorComplete()
    }

    fun uninstallApps(apps: List<String>): Completable {
        // The computed set goes to AppRemovalMapper, and errors likewise complete normally.
        return Maybe.fromCallable<Set<String?>>(MissingAppsCallable(this, apps))
                .flatMapCompletable(AppRemovalMapper(this))
                .onErrorComplete()
    }

    fun listInstalledPackages(): List<String> {
        // Takes the blocked items from the Knox restrictions and keeps each packageName, in order
        // and with duplicates.
        return knoxApi.getRestrictions().getBlockedItems().map(ComponentName2::packageName)
    }
}
