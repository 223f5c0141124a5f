/*
 * When subscribed, it makes sure an RSA key pair exists in the Android keystore under a fixed
 * alias, and that an RSA-encrypted AES key is saved in private preferences. It generates the pair
 * only when the alias is missing. It makes a new 16-byte key when the pair was just created or the
 * token preference is missing. That key is encrypted with the public key, Base64-encoded and
 * committed, and KeystoreManager.encrypt later decrypts it with the private key. Exceptions thrown
 * here are turned into Completable errors by the CompletableCreate wrapper.
 */
package app.task.cleanup;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.KeyPairGeneratorSpec;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPairGenerator;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.util.Calendar;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;
import javax.security.auth.x500.X500Principal;

import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableOnSubscribe;
import pl.solberia.mimetec.command.security.keystore.KeystoreException;

public final class KeyPairInitializer implements CompletableOnSubscribe {
    /**
     * All context, the handle, the accessor and the callbacks are read from this manager.
     */
    public final KeystoreManager manager;

    public KeyPairInitializer(KeystoreManager manager) {
        this.manager = manager;
    }

    // Creates the RSA key pair once and stores a random AES key, encrypted with its public key.
    @Override
    public final void subscribe(CompletableEmitter emitter) throws InvalidAlgorithmParameterException,
            KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, KeystoreException {
        KeystoreManager manager = this.manager;
        KeyStoreHandle handle = manager.keyStoreHandle;
        Context context = manager.context;
        SharedPreferences serverPreferences = context.getSharedPreferences(
                "server_prefs", Context.MODE_PRIVATE);
        // Also forces a new AES key below, because a newly generated pair cannot decrypt a token
        // encrypted with the old one.
        boolean hasKeyPair = handle.loadKeyStore().containsAlias("Solberia Alias");
        if (!hasKeyPair) {
            // Calls onYield only when a new key pair is about to be generated.
            manager.errorHandler.onYield();
            Calendar startCalendar = Calendar.getInstance();
            Calendar endCalendar = Calendar.getInstance();
            // Field 1 is Calendar.YEAR, so the certificate is valid from now for 99 years.
            endCalendar.add(1, 99);
            // The subject and serial number only fill the self-signed certificate that is created
            // for the pair.
            KeyPairGeneratorSpec keyPairGeneratorSpec = new KeyPairGeneratorSpec.Builder(context)
                    .setAlias("Solberia Alias")
                    .setSubject(new X500Principal("CN=Example, O=Android Authority"))
                    .setSerialNumber(BigInteger.TEN)
                    .setStartDate(startCalendar.getTime())
                    .setEndDate(endCalendar.getTime())
                    .build();
            // The AndroidKeyStore provider stores the generated pair under the spec's alias; the
            // returned pair object is ignored.
            KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
            keyPairGenerator.initialize(keyPairGeneratorSpec);
            keyPairGenerator.generateKeyPair();
        }
        // Example: an existing pair with a saved token skips this block, while an existing pair
        // without a token gets only a new AES key.
        if (!hasKeyPair || !serverPreferences.contains("server_auth_token")) {
            // 16 random bytes make an AES-128 key.
            byte[] sharedKey = new byte[16];
            new SecureRandom().nextBytes(sharedKey);
            KeyAccessor accessor = manager.accessor;
            byte[] bytes;
            try {
                PublicKey publicKey = accessor.getPublicKey2(handle);
                Cipher cipher = KeystoreManager.getCipher();
                // Mode 1 is Cipher.ENCRYPT_MODE.
                cipher.init(1, publicKey);
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                CipherOutputStream encrypt = new CipherOutputStream(outputStream, cipher);
                encrypt.write(sharedKey);
                // close runs the final RSA step; before close, the buffer holds no ciphertext.
                encrypt.close();
                bytes = outputStream.toByteArray();
            } catch (Exception e) {
                // Any failure, such as a missing alias or provider, becomes this exception and the
                // original cause is dropped.
                throw new KeystoreException("rsaEncrypt: Unable to encrypt this key");
            }
            // encrypt decodes the token with the same DEFAULT flag.
            String tokenString = Base64.encodeToString(bytes, Base64.DEFAULT);
            SharedPreferences.Editor editor = serverPreferences.edit();
            editor.putString("server_auth_token", tokenString);
            // commit writes synchronously, so the token is stored before completion is signalled.
            editor.commit();
        }
        // Reached only when no step above threw.
        emitter.onComplete();
    }
}
