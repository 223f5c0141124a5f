/*
 * Declares encryption of a byte array into a String, which may throw any Exception, plus two
 * methods returning RxJava completable operators.
 */
package app.services

import io.reactivex.rxjava3.internal.operators.completable.CompletableAndThenCompletable
import io.reactivex.rxjava3.internal.operators.completable.CompletableCreate

interface CryptoService {
    @Throws(Exception::class)
    fun encrypt(params: ByteArray): String
    fun deferredCompletable(): CompletableAndThenCompletable
    fun prepareCompletable(): CompletableCreate
}
