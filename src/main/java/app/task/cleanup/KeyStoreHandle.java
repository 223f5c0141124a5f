/*
 * Wraps a keystore together with the loader that initializes it, and passes load failures to
 * callbacks instead of throwing them.
 */
package app.task.cleanup;

import java.io.IOException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import app.command3.ErrorCallbacks;

public final class KeyStoreHandle {
    /**
     * Every loadKeyStore call returns this same instance.
     */
    public final KeyStore keyStore;
    public final KeyStoreLoader loader;
    public final ErrorCallbacks errorHandler;

    public KeyStoreHandle(KeyStore keyStore, KeyStoreLoader loader, ErrorCallbacks errorHandler) {
        this.keyStore = keyStore;
        this.loader = loader;
        this.errorHandler = errorHandler;
    }

    /**
     * Runs the loader on every call before returning the store.
     */
    public final KeyStore loadKeyStore() {
        KeyStore received = keyStore;
        try {
            loader.load(received);
        } catch (CertificateException | IOException | NoSuchAlgorithmException e) {
            // The store is returned even after a failed load; if it was never initialized, the
            // caller's next keystore call throws.
            errorHandler.onException(e);
        }
        return received;
    }
}
