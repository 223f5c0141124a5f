/*
 * Declares an empty final class with no fields or methods.
 */
package com.microsoft.identity.common.internal.platform;

public final class f_2 {
}
