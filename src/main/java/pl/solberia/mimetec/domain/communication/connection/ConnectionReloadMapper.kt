package pl.solberia.mimetec.domain.communication.connection

import app.network.state.ConnectionStateDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.domain.application.ActionRunnable2

/** Maps a connection state to its sending, followed by an application action. */
class ConnectionReloadMapper(val owner: ConnectionChangeSender) : Function<Any, Completable> {
    override fun apply(t: Any): Completable {
        val stateDto = t as ConnectionStateDto
        // Unlike ConnectionSaveMapper, this does not remove the state from the repository.
        return owner.sender.resume(stateDto).doOnComplete(ActionRunnable2(2, owner, stateDto))
    }
}
