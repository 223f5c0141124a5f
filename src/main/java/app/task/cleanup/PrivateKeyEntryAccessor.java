/*
 * Reads the stored key pair through its private-key entry: the certificate's public key for
 * encrypting and the private key for decrypting.
 */
package app.task.cleanup;

import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.UnrecoverableEntryException;

public final class PrivateKeyEntryAccessor implements KeyAccessor {
    @Override
    public final PublicKey getPublicKey2(KeyStoreHandle keyStoreHandle) throws KeyStoreException, UnrecoverableEntryException, NoSuchAlgorithmException {
        KeyStore received = keyStoreHandle.loadKeyStore();
        // The store is reloaded on each call; a missing alias makes getEntry return null, so the
        // next line throws NullPointerException.
        KeyStore.PrivateKeyEntry privateKeyEntry = (KeyStore.PrivateKeyEntry) received.getEntry("Solberia Alias", null);
        return privateKeyEntry.getCertificate().getPublicKey();
    }

    @Override
    public final Key getKey2(KeyStoreHandle keyStoreHandle) throws KeyStoreException, UnrecoverableEntryException, NoSuchAlgorithmException {
        KeyStore received = keyStoreHandle.loadKeyStore();
        // An entry that is not a PrivateKeyEntry makes this cast throw ClassCastException.
        KeyStore.PrivateKeyEntry privateKeyEntry = (KeyStore.PrivateKeyEntry) received.getEntry("Solberia Alias", null);
        return privateKeyEntry.getPrivateKey();
    }
}
