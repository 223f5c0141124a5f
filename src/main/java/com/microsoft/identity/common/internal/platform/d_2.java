/*
 * Static helper that marks a key generation spec builder as StrongBox-backed and returns the
 * builder that call yields.
 */
package com.microsoft.identity.common.internal.platform;

import android.security.keystore.KeyGenParameterSpec;

public final class d_2 {
    public static KeyGenParameterSpec.Builder a(KeyGenParameterSpec.Builder builder) {
        return builder.setIsStrongBoxBacked(true);
    }
}
