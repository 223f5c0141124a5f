/*
 * Creates a key generation spec builder for the given alias, with purpose flags fixed at 7.
 */
package com.microsoft.identity.common.internal.platform;

import android.security.keystore.KeyGenParameterSpec;

public final class m_2 {
    public static KeyGenParameterSpec.Builder a(String s) {
        return new KeyGenParameterSpec.Builder(s, 7);
    }
}
