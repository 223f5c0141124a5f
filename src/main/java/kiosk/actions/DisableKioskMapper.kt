package kiosk.actions

import io.reactivex.rxjava3.core.Completable as a_2
import io.reactivex.rxjava3.functions.Function as o_2

class DisableKioskMapper<T, R> internal constructor(
    private val useCase: DisableKioskUseCase
) : o_2<Any, a_2> {
    /**
     * The kiosk data is ignored, so any emitted value triggers the same disable call.
     */
    override fun apply(it: Any): a_2 {
        return useCase.disableKiosk.invoke()
    }
}
