package pl.solberia.mimetec.domain.communication.connection

import app.network.state.ConnectionStateDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

/** Maps a connection state to its sending, then removes it from the repository. */
class ConnectionSaveMapper(val owner: ConnectionChangeSender) : Function<Any, Completable> {
    override fun apply(t: Any): Completable {
        val stateDto = t as ConnectionStateDto
        // Kind 0 of ConnectionAction removes this state from the repository.
        return owner.sender.resume(stateDto).doOnComplete(ConnectionAction(0, owner, stateDto))
    }
}
