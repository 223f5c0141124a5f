/*
 * Turns the result of a preferred-APN check into success or failure.
 */
package pl.solberia.mimetec.domain.apn

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.domain.exception.ApnSetPreferredException

object ApnPreferredCheckMapper : Function<Boolean, CompletableSource> {

    override fun apply(isSet: Boolean): CompletableSource {
        // False becomes an ApnSetPreferredException error.
        return if (isSet) Completable.complete() else Completable.error(
            ApnSetPreferredException()
        )
    }
}
