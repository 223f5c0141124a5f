/*
 * Holds one static method with no parameters whose body does nothing.
 */
package com.microsoft.identity.common.internal.platform;

public final class k_2 {
    public static void a() {
    }
}
