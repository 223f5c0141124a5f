/*
 * Reads the public and private halves of the stored key pair through a keystore handle, so each
 * strategy can use its own lookup style.
 */
package app.task.cleanup;

import java.security.Key;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.UnrecoverableEntryException;

public interface KeyAccessor {
    PublicKey getPublicKey2(KeyStoreHandle handle)
            throws KeyStoreException, UnrecoverableEntryException, NoSuchAlgorithmException;

    /**
     * KeystoreManager.encrypt uses this key to decrypt; KeyPairInitializer encrypts with the
     * public key.
     */
    Key getKey2(KeyStoreHandle handle)
            throws KeyStoreException, UnrecoverableEntryException, NoSuchAlgorithmException;
}
