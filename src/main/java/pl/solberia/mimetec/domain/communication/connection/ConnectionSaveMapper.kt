package pl.solberia.mimetec.domain.communication.connection

import app.network.state.ConnectionStateDto
import io.reactivex.rxjava3.core.Completable as a_2
import io.reactivex.rxjava3.functions.Function as o_2

/** Maps a connection state to its sending, then removes it from the repository. */
class ConnectionSaveMapper(val owner: ConnectionChangeSender) : o_2<Any, a_2> {
    override fun apply(t: Any): a_2 {
        val stateDto = t as ConnectionStateDto
        // Kind 0 of ConnectionAction removes this state from the repository.
        return owner.sender.resume(stateDto).doOnComplete(ConnectionAction(0, owner, stateDto))
    }
}
