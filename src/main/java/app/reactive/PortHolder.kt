package app.reactive

import app.di.component.AppDependencies
import integrity.PlayIntegrityTokenDto
import io.reactivex.rxjava3.core.Completable

/**
 * Shared by the reactive callbacks, which each reach their port through inputPort.
 */
class PortHolder(
    val inputPort: AppDependencies
) {
    /**
     * Sends the token to the server. When sending fails the token is kept locally, so the next
     * verify for the same nonce sends it again instead of requesting a new one.
     */
    fun save(token: PlayIntegrityTokenDto): Completable =
        inputPort.getActionGateway().execute(token).doOnError(ErrorReporter<Any>(this, token))
}
