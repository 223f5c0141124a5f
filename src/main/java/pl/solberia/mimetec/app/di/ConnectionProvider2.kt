/*
 * Supplies a ConnectionVerifier built from the get() results of a WifiConnectionUseCaseFactory and
 * a ConnectionChangeSender provider.
 */
package pl.solberia.mimetec.app.di


import connection.ConnectionModule
import pl.solberia.mimetec.domain.communication.connection.ConnectionChangeSender
import pl.solberia.mimetec.domain.communication.connection.ConnectionVerifier
import javax.inject.Provider

class ConnectionProvider2(
    val module: ConnectionModule,
    val mtpVerifyNetworkConnectionProvider: WifiConnectionUseCaseFactory,
    val sendConnectionChangedProvider: Provider<ConnectionChangeSender>
) : Provider<ConnectionVerifier> {
    override fun get(): ConnectionVerifier {
        // A new ConnectionVerifier is constructed on each call, and both inner get() calls run
        // every time, in argument order.
        return ConnectionVerifier(mtpVerifyNetworkConnectionProvider.get(), sendConnectionChangedProvider.get())
    }
}
