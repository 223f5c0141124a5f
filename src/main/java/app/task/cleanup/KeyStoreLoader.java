/*
 * Initializes a KeyStore before use, so each strategy can choose which load overload to call.
 */
package app.task.cleanup;

import java.io.IOException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

public interface KeyStoreLoader {
    void load(KeyStore keyStore) throws CertificateException, NoSuchAlgorithmException, IOException;
}
