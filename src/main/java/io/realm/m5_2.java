package io.realm;

/**
 * q and x share the String type, and K4 and o5 the f2_2<String> list.
 */
public interface m5_2 {
    String q();

    f2_2<String> K4();

    void x(String str);

    void o5(f2_2<String> list);
}
