/*
 * Reads the key pair stored under a fixed alias: the public key from its certificate, and the
 * private key through getKey.
 */
package app.task.cleanup;

import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.UnrecoverableKeyException;

public final class AliasKeyAccessor implements KeyAccessor {
    @Override
    public final PublicKey getPublicKey2(KeyStoreHandle handle) throws KeyStoreException {
        // Reloads the store first; if the alias is missing, getCertificate returns null and this
        // line throws NullPointerException.
        return handle.loadKeyStore().getCertificate("Solberia Alias").getPublicKey();
    }

    @Override
    public final Key getKey2(KeyStoreHandle keyStoreHandle) throws KeyStoreException, UnrecoverableKeyException, NoSuchAlgorithmException {
        KeyStore received = keyStoreHandle.loadKeyStore();
        // Reads the key with a null password.
        return received.getKey("Solberia Alias", null);
    }
}
