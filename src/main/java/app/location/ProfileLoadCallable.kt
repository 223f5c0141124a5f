package app.location

import java.util.concurrent.Callable

class ProfileLoadCallable(private val owner: LocationUseCase): Callable<Any?> {

    /**
     * Reads history on every call; under Maybe.fromCallable a null result completes empty.
     */
    override fun call(): Any? {
        return owner.locationRepo.getHistory()
    }

}
