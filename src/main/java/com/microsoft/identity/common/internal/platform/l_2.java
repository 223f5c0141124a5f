/*
 * Creates a key generation spec builder from the given alias and purpose flags, unchanged.
 */
package com.microsoft.identity.common.internal.platform;

import android.security.keystore.KeyGenParameterSpec;

public final class l_2 {
    public static KeyGenParameterSpec.Builder a(String s, int i) {
        return new KeyGenParameterSpec.Builder(s, i);
    }
}
