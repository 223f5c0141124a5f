/*
 * Declares Rx operations: execute takes an integrity token and dispatch takes an integrity error,
 * both as Completables, while observe yields one string.
 */
package rtc.action

import integrity.PlayIntegrityErrorDto
import integrity.PlayIntegrityTokenDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface ActionGateway {
    fun execute(payload: PlayIntegrityTokenDto): Completable
    fun observe(): Single<String>
    fun dispatch(action: PlayIntegrityErrorDto): Completable
}
