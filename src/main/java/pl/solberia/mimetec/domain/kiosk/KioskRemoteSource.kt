/*
 * Declares the remote calls that unlock the kiosk with unlock data and that log in with a username
 * and PIN.
 */
package pl.solberia.mimetec.domain.kiosk

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.operators.completable.CompletableResumeNext
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable

interface KioskRemoteSource {
    fun unlock(data: KioskUnlockData): Completable
    fun login(username: String, pin: String): CompletableResumeNext
}
