/*
 * KnoxPritaLio, PritaLioCommand, PritaLioGateway and PritaLioLocalGateway each implement this
 * contract.
 */
package app.pritalio

import io.reactivex.rxjava3.core.Completable

interface PritaLioUseCase {
    fun forcePassword(data: PritaLioData): Completable
}
