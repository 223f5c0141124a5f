/*
 * Immutable pair of a connection relay holder and a bus event awaiter, both set once in the
 * constructor; MainPresenter receives it through a lazy provider.
 */
package app.navigation.options;

import pl.solberia.mimetec.domain.communication.connection.ConnectionRelayHolder;
import pl.solberia.mimetec.domain.enroll.BusEventAwaiter;

public final class ConnectionState2 {
    public final ConnectionRelayHolder connectionManager;
    public final BusEventAwaiter userInfo;

    public ConnectionState2(ConnectionRelayHolder connectionRelayHolder, BusEventAwaiter busEventAwaiter) {
        this.connectionManager = connectionRelayHolder;
        this.userInfo = busEventAwaiter;
    }
}
