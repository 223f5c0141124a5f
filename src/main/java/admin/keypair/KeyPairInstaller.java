/*
 * Installs a caller-supplied private key and certificate chain under an alias through the device
 * policy manager.
 */
package admin.keypair;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;

import java.security.cert.Certificate;
import java.security.interfaces.RSAPrivateKey;

public final class KeyPairInstaller {
    public static boolean installKeyPair(DevicePolicyManager devicePolicyManager, ComponentName componentName,
                                         RSAPrivateKey privateKey, Certificate[] certChain, String alias) {
        // Passing true grants this app access to the installed key; the result reports whether
        // installation succeeded.
        return devicePolicyManager.installKeyPair(componentName, privateKey, certChain, alias, true);
    }
}
