/*
 * Declares one operation that turns a connection state into a CompletableResumeNext.
 */
package pl.solberia.mimetec.domain.communication.connection

import app.network.state.ConnectionStateDto
import io.reactivex.rxjava3.internal.operators.completable.CompletableResumeNext

interface ConnectionResumeHandler {

    fun resume(connectionState: ConnectionStateDto): CompletableResumeNext
}
