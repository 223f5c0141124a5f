/*
 * Provides the crypto service on top of the Android keystore. prepareCompletable wraps
 * KeyPairInitializer in a Completable. deferredCompletable runs a CleanupRunnable first and then
 * that same setup. encrypt needs the setup to have run: it reads the RSA-encrypted AES key from
 * private preferences, decrypts it with the stored private key, and AES-encrypts the caller's
 * bytes with it. getCipher supplies the RSA cipher used in both directions, so both pick the same
 * provider on a given API level.
 */
package app.task.cleanup;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Base64;

import io.reactivex.rxjava3.internal.operators.completable.CompletableAndThenCompletable;
import io.reactivex.rxjava3.internal.operators.completable.CompletableCreate;

import java.io.ByteArrayInputStream;
import java.security.Key;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.spec.SecretKeySpec;

import app.command3.StateCallbacks;
import app.services.CryptoService;
import pl.solberia.mimetec.command.security.keystore.KeystoreException;

public final class KeystoreManager implements CryptoService {
    public final Context context;
    public final KeyAccessor accessor;
    public final KeyStoreHandle keyStoreHandle;
    /**
     * KeyPairInitializer also calls onYield on it just before it generates a new key pair.
     */
    public final StateCallbacks errorHandler;

    public KeystoreManager(Context context, KeyAccessor accessor,
                           KeyStoreHandle keyStoreHandle, StateCallbacks errorHandler) {
        this.context = context;
        this.accessor = accessor;
        this.keyStoreHandle = keyStoreHandle;
        this.errorHandler = errorHandler;
    }

    public static Cipher getCipher() throws KeystoreException {
        try {
            // Below API 23 (M) it uses AndroidOpenSSL, otherwise AndroidKeyStoreBCWorkaround; both
            // use PKCS#1 v1.5 padding.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                return Cipher.getInstance("RSA/ECB/PKCS1Padding",
                        "AndroidOpenSSL");
            } else {
                return Cipher.getInstance("RSA/ECB/PKCS1Padding",
                        "AndroidKeyStoreBCWorkaround");
            }
        } catch (Exception exception) {
            // Any lookup failure, such as a missing provider, is rethrown as this checked
            // exception.
            throw new KeystoreException("getCipher: Failed to get an instance of Cipher");
        }
    }

    @Override
    public final CompletableCreate prepareCompletable() {
        // Each call returns a new Completable; nothing runs until it is subscribed.
        KeyPairInitializer initializer = new KeyPairInitializer(this);
        return new CompletableCreate(initializer);
    }

    @Override
    public final CompletableAndThenCompletable deferredCompletable() {
        // Passes kind 0 and this manager to CleanupRunnable, which runs as an action before setup.
        CleanupRunnable cleanupRunnable = new CleanupRunnable(0, this);
        // Setup is subscribed only after the cleanup action completes; if cleanup fails, setup
        // never runs.
        return new io.reactivex.rxjava3.internal.operators.completable.CompletableAndThenCompletable(new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(cleanupRunnable), prepareCompletable());
    }

    // Decrypts the stored AES key with the RSA private key and encrypts the data with it.
    @Override
    public final String encrypt(byte[] bytes2encrypt) throws Exception {
        // Uses AES in ECB mode from the BC provider; every call decrypts the stored key again
        // below.
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding", "BC");
        SharedPreferences preferences = context.getSharedPreferences("server_prefs",
                Context.MODE_PRIVATE);
        // This is null if setup never ran, and Base64.decode then throws NullPointerException.
        String sharedPref = preferences.getString("server_auth_token", null);
        byte[] sharedKey = Base64.decode(sharedPref, Base64.DEFAULT);
        byte[] bytes2Key;
        try {
            Key key = accessor.getKey2(keyStoreHandle);
            Cipher rsaCipher = KeystoreManager.getCipher();
            rsaCipher.init(Cipher.DECRYPT_MODE, key);
            // Reading through the stream runs the RSA decryption; the plaintext comes out once the
            // input is used up.
            CipherInputStream cipherInputStream = new CipherInputStream(
                    new ByteArrayInputStream(sharedKey), rsaCipher);
            // Collects the decrypted bytes, whose count is not known in advance; normally they are
            // the 16 bytes written by KeyPairInitializer.
            List<Byte> values = new ArrayList<>();
            int nextByte;
            while ((nextByte = cipherInputStream.read()) != -1) {
                values.add((byte) nextByte);
            }
            // Unboxes the list into the key array; for example, 16 values give an AES-128 key.
            bytes2Key = new byte[values.size()];
            for (int i = 0; i < bytes2Key.length; i++) {
                bytes2Key[i] = values.get(i).byteValue();
            }
        } catch (Exception e) {
            // Any keystore, cipher or stream failure becomes this exception, without its cause.
            throw new KeystoreException("rsaDecrypt: Unable to decrypt this key ");
        }
        // An empty key makes SecretKeySpec throw; a length that is not a valid AES size makes init
        // throw.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(bytes2Key, "AES"));
        // PKCS7 padding adds 1 to 16 bytes; for example, 20 input bytes give 32 bytes of
        // ciphertext.
        byte[] encryption = cipher.doFinal(bytes2encrypt);
        return Base64.encodeToString(encryption, Base64.DEFAULT);
    }
}
