/*
 * Declares accessors for String, nullable Boolean and Integer values, an int, and a RealmList of
 * String, each read and assigned through separate methods.
 */
package io.realm;

public interface wb_2 {
    RealmList<String> D8();

    Boolean F0();

    void Hc(Boolean bool);

    void M0(String str);

    void U(Integer num);

    void X4(String str);

    int a();

    String a1();

    void b(int i);

    Integer e0();

    String k5();

    void od(RealmList<String> realmList);

    Integer t();

    void v1(Integer num);
}
