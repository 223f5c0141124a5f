/*
 * Declares two Boolean and two String accessors, each type with one getter and one setter.
 */
package io.realm;

public interface m4_2 {
    Boolean W1();

    String c();

    void P6(Boolean bool);

    void d(String str);
}
