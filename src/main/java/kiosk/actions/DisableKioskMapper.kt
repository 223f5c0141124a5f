/*
 * Ignores the value it receives and returns the Completable produced by invoking the use case's
 * disableKiosk action.
 */
package kiosk.actions

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

class DisableKioskMapper<T, R> internal constructor(
    private val useCase: DisableKioskUseCase
) : Function<Any, Completable> {
    override fun apply(it: Any): Completable {
        return useCase.disableKiosk.invoke()
    }
}
