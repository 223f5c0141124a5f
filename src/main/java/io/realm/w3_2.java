/*
 * Declares accessors for one String value and one Boolean value.
 */
package io.realm;

@SuppressWarnings("squid:S1610")
public interface w3_2 {

    java.lang.String c();
    void d(java.lang.String value);

    Boolean j();
    void k(Boolean value);
}
