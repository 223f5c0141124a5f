/*
 * Declares String and nullable Boolean getters plus void methods that take those types.
 */
package io.realm;

public interface w9_2 {
    String c();

    void d(String str);

    Boolean j();

    void k(Boolean bool);
}
