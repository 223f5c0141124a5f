/*
 * Maps a string to a deferred Completable that removes it from the owner's blocked items through
 * KioskStringTask; a null input throws NullPointerException at once.
 */
package pl.solberia.mimetec.domain.kiosk

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction

class StringToCompletableMapper(private val owner: KioskManager2) : Function<String?, Completable> {
    override fun apply(chromeApp: String?): Completable {
        return CompletableFromAction(KioskStringTask(owner, chromeApp!!))
    }
}
