/*
 * Keeps the latest status in a BehaviorRelay, so a new subscriber first receives the current
 * value.
 */
package pl.solberia.mimetec.domain

import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.core.Observable

/* Obsługuje informacje o zmianie statusu aplikacji. */
class SolberiaStatusBus {
    val statusRelay = BehaviorRelay.create<SolberiaStatus>()

    fun publish(status: SolberiaStatus) {
        statusRelay.accept(status)
    }

    /**
     * Publishing ACTIVATED twice in a row reaches subscribers once, because consecutive duplicates
     * are dropped.
     */
    fun statusStream(): Observable<SolberiaStatus> = statusRelay.distinctUntilChanged()
}
