/*
 * Turns on TLS session ticket use for a given socket through the platform SSLSockets helper.
 */
package app.ssl;

import android.net.ssl.SSLSockets;

import javax.net.ssl.SSLSocket;

public final class SessionTickets {
    public static void enableSessionTickets(SSLSocket socket) {
        SSLSockets.setUseSessionTickets(socket, true);
    }
}
