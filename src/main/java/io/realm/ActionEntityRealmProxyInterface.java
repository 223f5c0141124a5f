/*
 * Declares String and Long accessors; each setter takes one value of its type and returns nothing.
 */
package io.realm;

public interface ActionEntityRealmProxyInterface {
    void H(Long number);

    String I1();

    String Q0();

    Long l();

    void o1(String str);

    void x0(String str);
}
