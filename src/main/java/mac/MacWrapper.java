/*
 * Wraps a javax.crypto Mac for one algorithm name. The constructor looks up the Mac and caches its
 * output length, and initKey() must run before the Mac is used.
 */
package mac;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class MacWrapper {
    public final String algorithm;
    public final Mac mac;
    public final int macLength;

    public MacWrapper(String algorithm) {
        this.algorithm = algorithm;
        try {
            this.mac = Mac.getInstance(algorithm);
        } catch (NoSuchAlgorithmException e) {
            // An unknown algorithm surfaces as an unchecked RuntimeException at construction.
            throw new RuntimeException(e);
        }
        this.macLength = mac.getMacLength();
    }

    public final void initKey(byte[] key) {
        try {
            this.mac.init(new SecretKeySpec(key, algorithm));
        } catch (InvalidKeyException e) {
            throw new RuntimeException(e);
        }
    }
}
