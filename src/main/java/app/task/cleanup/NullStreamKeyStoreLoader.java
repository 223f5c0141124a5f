/*
 * Loads a keystore through the single LoadStoreParameter overload with null, which provider-backed
 * stores such as AndroidKeyStore accept.
 */
package app.task.cleanup;

import java.io.IOException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

public final class NullStreamKeyStoreLoader implements KeyStoreLoader {
    @Override
    public final void load(KeyStore keyStore) throws CertificateException, NoSuchAlgorithmException, IOException {
        keyStore.load(null);
    }
}
