/*
 * Maps a set of package names to one completable that runs StringToCompletableMapper for each
 * name.
 */
package pl.solberia.mimetec.domain.kiosk

import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

internal class AppRemovalMapper(private val kioskManager: KioskManager2) :
        Function<Set<String?>, CompletableSource> {

    override fun apply(toRemove: Set<String?>): CompletableSource {
        // An empty set completes at once, and a null entry makes fromIterable signal a
        // NullPointerException.
        return Observable.fromIterable(toRemove).flatMapCompletable(StringToCompletableMapper(kioskManager))
    }
}
