package pl.solberia.mimetec.domain

import com.jakewharton.rxrelay3.BehaviorRelay as b_2
import io.reactivex.rxjava3.core.Observable as x_2

/* Obsługuje informacje o zmianie statusu aplikacji. */
class SolberiaStatusBus {
    val statusRelay = b_2.create<SolberiaStatus>()

    fun publish(status: SolberiaStatus) {
        statusRelay.accept(status)
    }

    /**
     * Consecutive duplicate statuses are filtered, so subscribers see only actual changes.
     */
    fun statusStream(): x_2<SolberiaStatus> = statusRelay.distinctUntilChanged()
}
