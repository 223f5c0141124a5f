package io.realm;

/**
 * A1 and I0 share the String type, and Jd and w8 the RealmList<Integer> list.
 */
public interface m7_2 {
    String A1();

    void I0(String str);

    RealmList<Integer> Jd();

    void w8(RealmList<Integer> list);
}
