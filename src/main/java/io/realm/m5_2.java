package io.realm;

/**
 * q and x share the String type, and K4 and o5 the RealmList<String> list.
 */
public interface m5_2 {
    String q();

    RealmList<String> K4();

    void x(String str);

    void o5(RealmList<String> list);
}
