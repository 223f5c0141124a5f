/*
 * Saves an unlock record, sends the local-login success and then stores the record's date.
 */
package pl.solberia.mimetec.domain.kiosk

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import domain.rx.andThenCompletable

internal class KioskLocalLoginMapper(private val owner: KioskLoginContext) :
        Function<KioskUnlockData, CompletableSource> {

    override fun apply(data: KioskUnlockData): CompletableSource {
        return owner.run {
            // doOnComplete runs only if the send completes, so a failed send leaves the record
            // saved but its date unwritten.
            Completable.fromAction(UnsentEventSaveAction(this, data))
                    .andThenCompletable(SendKioskLocalLoginSuccessInvoke(this, data))
                    .doOnComplete(UnsentEventDeleteAction(this, data))
        }
    }
}
