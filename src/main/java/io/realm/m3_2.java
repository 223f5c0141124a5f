package io.realm;

/**
 * c and d share the String type, and j and k the nullable Boolean type.
 */
public interface m3_2 {
    String c();

    void d(String str);

    void k(Boolean bool);

    Boolean j();
}
