/*
 * Declares the Boolean T1/i1 and int a/b accessors that la_2 overrides.
 */
package io.realm;

public interface ma_2 {
    Boolean T1();

    int a();

    void b(int i);

    void i1(Boolean bool);
}
