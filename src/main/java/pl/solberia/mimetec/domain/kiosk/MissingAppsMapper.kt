/*
 * Emits each package name in the set and merges the Completables from PackageRemovalMapper; an
 * empty set completes at once, and any failure fails the whole.
 */
package pl.solberia.mimetec.domain.kiosk

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

class MissingAppsMapper(private val owner: KioskManager2) : Function<Set<String>, Completable> {
    override fun apply(missingApps: Set<String>): Completable {
        return Observable.fromIterable(missingApps).flatMapCompletable(PackageRemovalMapper(owner))
    }
}
