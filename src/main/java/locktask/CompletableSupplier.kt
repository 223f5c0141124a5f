/*
 * Supplies a Completable when the object itself is called as a function.
 */
package locktask

import io.reactivex.rxjava3.core.Completable

interface CompletableSupplier {

    operator fun invoke(): Completable
}
