package app.unlock

import io.reactivex.rxjava3.core.Completable

/**
 * Use case whose work is run as a completable.
 */
interface CompletableUseCase {

    /**
     * Invokes the work.
     *
     * @return completable performing the work.
     */
    operator fun invoke(): Completable
}
