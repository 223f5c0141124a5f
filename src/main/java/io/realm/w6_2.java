/*
 * Declares getters Dc and z and setters a6 and Y3 over String and int values.
 */
package io.realm;

@SuppressWarnings("squid:S1610")
public interface w6_2 {

    java.lang.String Dc();
    void Y3(int value);
    void a6(java.lang.String value);
    int z();
}
