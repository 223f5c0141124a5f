/*
 * Declares getters and setters over Double values, plus accessors for Integer and boolean.
 */
package io.realm;

@SuppressWarnings("squid:S1610")
public interface w4_2 {

    Double Fb();
    void Ia(Integer value);
    Double Pb();
    Double Za();
    boolean d2();
    void e7(Double value);
    void s3(boolean value);
    Integer td();
    void vb(Double value);
    void x9(Double value);
}
