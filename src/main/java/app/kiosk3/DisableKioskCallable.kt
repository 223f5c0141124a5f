package app.kiosk3

import java.util.concurrent.Callable

/**
 * Reads useCase.repo.gData on every call, so each call returns the repository's value at that
 * moment.
 */
class DisableKioskCallable(val useCase: DisableKioskUseCase) : Callable<Any?> {
    override fun call(): Any? = useCase.repo.getData()
}
