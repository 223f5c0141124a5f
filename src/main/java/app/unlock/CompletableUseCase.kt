package app.unlock

import io.reactivex.rxjava3.core.Completable as a_2

/**
 * Use case whose work is run as a completable.
 */
interface CompletableUseCase {

    /**
     * Invokes the work.
     *
     * @return completable performing the work.
     */
    operator fun invoke(): a_2
}
