package app.pritalio

import io.reactivex.rxjava3.core.Completable

/**
 * Same contract as PritaLioUseCase; PritaLioLocalGateway implements it.
 */
interface PritaLioHandler {
    fun forcePassword(data: PritaLioData): Completable
}
