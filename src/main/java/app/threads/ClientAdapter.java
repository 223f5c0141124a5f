/*
 * Keeps the client passed at construction in a public final field.
 */
package app.threads;

import okhttp3.n_2;

public final class ClientAdapter implements n_2.b_2 {

    public final n_2 client;

    public ClientAdapter(n_2 client) {
        this.client = client;
    }
}
