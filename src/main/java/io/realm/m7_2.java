package io.realm;

/**
 * A1 and I0 share the String type, and Jd and w8 the f2_2<Integer> list.
 */
public interface m7_2 {
    String A1();

    void I0(String str);

    f2_2<Integer> Jd();

    void w8(f2_2<Integer> list);
}
